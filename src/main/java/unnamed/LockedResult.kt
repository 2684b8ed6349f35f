package unnamed

/**
 * A load's result that still holds its loader's lock (ResultLoader.load); closing it frees the
 * lock for the next load.
 */
class LockedResult(val lock: SuspendLock) : AutoCloseable {
    override fun close() {
        lock.release()
    }
}
