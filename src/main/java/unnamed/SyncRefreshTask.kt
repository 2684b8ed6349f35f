package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Run after each sync state change (SyncStateManager.scheduleSyncRefresh): reports the syncs now running. */
class SyncRefreshTask(
    private val store: SyncStatus,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val running = synchronized(SyncStateManager.syncLock) { store.activeSyncs.toList() }
        LogUtil.logVerbose("sync state: $running", "SyncStateManager")
    }
}
