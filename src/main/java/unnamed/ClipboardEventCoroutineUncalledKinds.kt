package unnamed

import app.welrizo.sdk.ClipTextInputEvent
import app.welrizo.v1.shizuku.ClipboardMonitorService
import kotlinx.coroutines.delay

// Top-level functions of ClipboardEventCoroutine.kt that nothing calls (no file of src/main/java
// names them; they name PendingBatch, ClipboardMonitorService.loop, CloudSyncCoordinator and its
// session members, which exist nowhere in this code), moved here line for line. Kept out of the
// build.

suspend fun deliverBuiltInPrefix(batch: PendingBatch, delayMillis: Long) {
    delay(delayMillis)
    batch.flush()
}

suspend fun pollClipboardService(service: ClipboardMonitorService, delayMillis: Long) {
    service.loop(delayMillis)
}

suspend fun debounceClipboardUpdate(holder: CloudSyncCoordinator, delayMillis: Long) {
    // The wait is shortened by the source value and never negative, e.g. 500 and 200 wait 300; 500
    // and 700 wait 0.
    val wait = delayMillis - holder.delayMillisSource().toLong()
    delay(if (wait < 0) 0 else wait)
    synchronized(holder.lock) {
        // The count is taken before pruning so a changed size shows the prune altered entries.
        val before = holder.recentEvents.entries.size
        holder.recentEvents.prune(holder.delayMillisSource().toLong())
        var session = holder.sessions.pick { holder.canResume(it) }
        // The last session that still has a pending job takes precedence
        val active = holder.sessions.byId.values.lastOrNull { it.pendingJob != null }
        if (active != null) {
            session = active
        }
        // Status or activation changes only when pruning changed the entries; reschedule always
        // runs.
        if (holder.recentEvents.entries.size != before) {
            if (session == null) {
                holder.onStatus(SyncStatus(SyncSource.CLOUD))
            } else {
                holder.activate(session)
            }
        }
        holder.reschedule()
    }
}
