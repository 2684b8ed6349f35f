/*
 * Backs WorkQueue with a coroutine Mutex that serializes caller-supplied work, plus an atomic
 * counter that works separately from the lock.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ConcurrentCounter(@Suppress("UNUSED_PARAMETER") name: String) : WorkQueue {
    private val mutex = Mutex()
    private val spins = AtomicInteger(0)
    override val updates = FlowOperator({ }, 2)

    /**
     * Suspends until the mutex is free. The kotlinx Mutex is not reentrant, so calling withLock
     * again inside the operation would never resume.
     */
    override suspend fun <T> withLock(operation: suspend () -> T): T = mutex.withLock { operation() }

    override suspend fun <T> tryWithLock(operation: suspend (acquired: Boolean) -> T): T {
        // tryLock never waits. The operation runs either way and gets the flag, and the finally
        // block unlocks only a lock it took, even if the operation throws.
        val acquired = mutex.tryLock()
        try {
            return operation(acquired)
        } finally {
            if (acquired) {
                mutex.unlock()
            }
        }
    }

    /**
     * The atomic does not need the mutex, so callers can count while another coroutine holds the
     * lock.
     */
    override suspend fun increment(): Int {
        return spins.incrementAndGet()
    }

    override suspend fun count(): Int = spins.get()
}
