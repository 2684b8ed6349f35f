package unnamed;

import kotlinx.coroutines.Job;

import app.welrizo.v1.ui.settings.CloudSyncActivity;

/**
 * The default branch of DismissListener.onDismiss (kinds other than 0): built only by
 * DispatchingFunction kind 4 (itself uncalled); PluginDialogFactory's notice dismissal runs its
 * action through ActionDismissListener. Kept line for line from the first commit; not compiled
 * (listed in build/excluded-sources.txt).
 */
final class DismissListenerUncalledKinds {

    public final void onDismissDefault() {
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
        }
    }
}
