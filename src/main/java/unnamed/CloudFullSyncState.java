package unnamed;

import java.util.Date;

/** When the running full cloud sync started (SyncStatus). */
public final class CloudFullSyncState {
    public final Date syncedAt;

    public CloudFullSyncState(Date syncedAt) {
        this.syncedAt = syncedAt;
    }

    @Override
    public String toString() {
        return "CloudFullSyncState(syncedAt=" + syncedAt + ")";
    }
}
