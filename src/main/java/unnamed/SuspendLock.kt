package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * A lock that a coroutine takes by suspending until it is free (ResultLoader takes it for each
 * load and hands it back still held, inside a [LockedResult]).
 */
class SuspendLock {
    private val mutex = Mutex()

    suspend fun acquire() {
        mutex.lock()
    }

    fun release() {
        mutex.unlock()
    }
}
