/*
 * Runs one delayed load at a time from an atomic flag, and holds a lock, a file-backed store and
 * an IO coroutine scope for other callers. When a load finishes without error the flag stays set,
 * so later load calls return at once without waiting.
 */
package unnamed

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class CacheLoader(file: File) {
    companion object {

        /**
         * Exposed as a static field to Java callers and shared by every CacheLoader.
         */
        @JvmField
        val instances = LinkedHashMap<Any, Any>()
    }

    val lock = ReentrantLock()

    val retryPolicy = ClipQueueHolder()
    val listeners = ListenerRegistry()
    val store = FileStore(FileSource(file))

    val inProgress = AtomicBoolean(false)
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others in this scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun load(delayMillis: Long) {
        // Only the first caller starts the load; a failure lets a later call try again.
        if (inProgress.compareAndSet(false, true)) {
            try {
                store.waitBeforeCapture(delayMillis)

            } catch (e: Exception) {
                inProgress.set(false)
                throw e
            }
        }
    }
}
