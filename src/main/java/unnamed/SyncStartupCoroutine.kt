/*
 * Starts cloud sync at startup. If no earlier sync is recorded, it runs a full user-initiated
 * sync. Otherwise it waits 3 s, starts a favorites sync, waits 1 s more and emits true on the drag
 * flow.
 */
package unnamed

import app.welrizo.sdk.CloudSyncCoordinator
import app.welrizo.sdk.SyncTrigger
import kotlinx.coroutines.delay

suspend fun runSyncStartup(
    hasSyncedBefore: Boolean?,
    syncCoordinator: CloudSyncCoordinator,
    syncSettings: TaggedAdapter,
    syncCallback: UnsignedLong?
) {
    // A null value counts as never synced, so it also takes the full-sync path.
    if (hasSyncedBefore != true) {
        syncCoordinator.startFullSync_Ebdn6rk(
            SyncTrigger.USER_INITIATED,
            10L,
            syncCallback,
            syncSettings.delegate as SyncErrorEvents
        )
        return
    }

    delay(3000L)
    syncCoordinator.startFavoritesSync_E0BElUM(
        10L,
        syncSettings.delegate as SyncErrorEvents
    )

    delay(1000L)
    val fileLifecycleManager = FlowDefaults.dragFlow
    fileLifecycleManager.emit(true)
}
