/*
 * Connects PluginsActivity to two events: a Uri result launches an import coroutine in the view
 * model's scope, and a tap on a list row opens that plugin's detail screen.
 */
package unnamed;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;
import android.view.View;

import app.welrizo.v1.ui.settings.PluginsActivity;

public final class PluginItemClickHandler implements OnViewActionListener, ResultCallback3 {
    public final PluginsActivity activity;

    public PluginItemClickHandler(PluginsActivity pluginsActivity) {
        this.activity = pluginsActivity;
    }

    @Override // unnamed.ResultCallback3
    public final void onResult(Object obj) {
        Uri uri = (Uri) obj;
        // A null result does nothing and launches no coroutine.
        if (uri != null) {
            // The coroutine runs in the view model's scope, so it is tied to the view model's
            // lifetime rather than this handler's.
            PluginImporter viewModel = this.activity.getViewModel();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new MergedSuspendLambda(viewModel, uri, null, (byte) 18), 3);
        }
    }

    @Override // unnamed.OnViewActionListener
    public final void onAction(ItemListAdapter adapter, View view, int position) {
        PluginsActivity activity = this.activity;
        // getItemOrNull returns null for a position with no item, and then nothing opens.
        PluginRowUi row = (PluginRowUi) activity.adapter.getItemOrNull(position);
        if (row != null) {
            CollectionOpenRuleManager.openPluginDetail(activity, row.id);
        }
    }
}
