/*
 * Holds a reference to a SyncService so other code can reach it.
 */
package unnamed;

import app.welrizo.v1.service.SyncService;

public final class SyncServiceHolder {
    public final SyncService syncService;

    public SyncServiceHolder(SyncService syncService) {
        this.syncService = syncService;
    }
}
