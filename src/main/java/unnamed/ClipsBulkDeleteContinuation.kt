package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Writes one move of FolderReorderActivity to the store, one move at a time (the loader's lock),
 * then takes it off the loader's count of pending moves. A move the store refuses is reported on
 * the loader's requests, and when no other move has finished since this one was made ([version]
 * unchanged) the folder is reloaded so the list shows the stored order again.
 */
class ClipsBulkDeleteContinuation(
    private val loader: HistoryLoader,
    private val version: Int,
    private val move: FolderItemMove,
) : suspend (CoroutineScope) -> Unit {
    // The form the Java callers use; the continuation slot is unused.
    constructor(loader: HistoryLoader, version: Int, move: FolderItemMove, completion: Continuation<*>?) :
        this(loader, version, move)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            loader.lock.withLock {
                try {
                    val manager = AppGlobals.getClipManager()
                    if (move.before) {
                        manager.moveFolderItemBefore(move.clipId, move.anchorId)
                    } else {
                        manager.moveFolderItemAfter(move.clipId, move.anchorId)
                    }
                } catch (e: Exception) {
                    Logger2.logError("moveFolderItem error: ", e, "HistoryLoader", null)
                    loader.requests.tryEmit(e)
                    if (loader.version == version) {
                        loader.generation++
                        val generation = loader.generation
                        // The items are LiveData values, set on the main thread.
                        withContext(Dispatchers.Main) { HistoryRefreshCoroutine(loader, generation).invoke(this) }
                    }
                } finally {
                    loader.version++
                }
            }
        } finally {
            while (true) {
                val current = loader.updates.value
                if (loader.updates.compareAndSet(current, current - 1)) break
            }
        }
    }
}
