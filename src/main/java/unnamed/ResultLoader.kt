/*
 * Waits for the lock, then returns it wrapped in a LockedResult.
 */
package unnamed

internal class ResultLoader {
    private val holder = SuspendLock()

    suspend fun load(): LockedResult {
        holder.acquire()
        return LockedResult(holder)
    }
}
