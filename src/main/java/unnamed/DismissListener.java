package unnamed;

import kotlinx.coroutines.Job;

import android.widget.PopupWindow;

import app.welrizo.v1.ui.settings.CloudSyncActivity;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final byte mode;
    public final Object target;

    public DismissListener(final Object target, final byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        final byte mode = this.mode;
        final Object target = this.target;
        switch (mode) {
            default: {
                final SearchRequest searchRequest = (SearchRequest)((ClipboardState2)target).request;
                if (searchRequest != null) {
                    final Job deferred = (Job)searchRequest.callback;
                    final CloudSyncActivity.Companion companion = CloudSyncActivity.Companion;
                    deferred.cancel(null);
                }
                return;
            }
            case 0: {
                ((DialogHolder)target).handleDismiss();
                return;
            }
        }
    }
}
