package unnamed;

import android.net.Uri;
import android.view.View;

import app.welrizo.v1.ui.settings.PluginsActivity;

public final class PluginItemClickHandler implements OnViewActionListener, ResultCallback3 {
    public final PluginsActivity activity;

    public PluginItemClickHandler(PluginsActivity pluginsActivity) {
        this.activity = pluginsActivity;
    }

    @Override // unnamed.ResultCallback3
    public final void onUriPicked(Object obj) {
        Uri uri = (Uri) obj;
        if (uri != null) {
            PluginImporter viewModel = (PluginImporter) this.activity.getViewModel();
            CoroutineLauncher.launch(eq7.a(viewModel), null, null, new MergedSuspendLambda(viewModel, uri, null, (byte) 18), 3);
        }
    }

    @Override // unnamed.OnViewActionListener
    public final void onAction(ItemListAdapter adapter, View view, int position) {
        PluginsActivity activity = this.activity;
        PluginRowUi row = (PluginRowUi) activity.pluginAdapter.getItemOrNull(position);
        if (row != null) {
            PluginDetailLauncher.start(activity, row.id);
        }
    }
}
