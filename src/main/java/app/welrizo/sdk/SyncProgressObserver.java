/*
 * Callback through which sync progress arrives as a sync type, a name string and a progress value.
 */
package app.welrizo.sdk;

public interface SyncProgressObserver {
    void onSyncProgress(SyncType p0, String p1, SyncProgress p2);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    Companion companion = Companion.INSTANCE;
}
