/*
 * Callback interface for cloud import outcomes and for changes in cloud sync status.
 */
package app.welrizo.sdk;

public interface CloudSyncObserver {
    Companion Companion = CloudSyncObserver.Companion.INSTANCE;

    void onCloudImported(CloudImportOutcome cloudImportOutcome);

    void onCloudSyncStatusChanged(CloudSyncStatus cloudSyncStatus);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
