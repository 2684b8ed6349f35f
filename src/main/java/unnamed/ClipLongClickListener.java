/*
 * Long-click handler for a clip row that opens the clip menu through ClipOpener, using the row's
 * context and the detail renderer's coroutine scope.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ClipLongClickListener implements android.view.View.OnLongClickListener {
    public final ClipEntryRowView anchor;
    public final FilteredItems action;
    public final ActionItem settings;
    public final ClipDetailRenderer viewModel;

    public ClipLongClickListener(ClipEntryRowView anchor, FilteredItems action, ActionItem settings, ClipDetailRenderer viewModel) {
        this.anchor = anchor;
        this.action = action;
        this.settings = settings;
        this.viewModel = viewModel;
    }

    @Override
    public final boolean onLongClick(View view) {
        Context context = anchor.getContext();
        ContextScope scope = this.viewModel.scope;
        // The boolean from showClipMenu becomes the long-click result, and true tells Android the
        // press was consumed.
        return ClipOpener.showClipMenu(context, view, action, this.settings, scope);
    }
}
