/*
 * Runs up to two independent steps for a network change: notifying the nearby sync manager, then
 * running a network sync.
 */
package unnamed

import app.welrizo.v1.service.SyncService

internal suspend fun runNetworkSyncJob(
    notifyChanged: Boolean,
    runSync: Boolean,
    service: SyncService,
    network: NetworkState,
    clipboardState: ClipboardState,
) {
    if (notifyChanged) {
        AppGlobals.getNearbySyncManager().networkChanged()
    }
    if (runSync) {
        service.runNetworkSync(
            network is ConnectedState,
            clipboardState,
        )
    }
}
