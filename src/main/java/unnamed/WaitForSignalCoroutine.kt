/*
 * Suspends until the wrapped Job completes, and awaitSignalResult then returns true, however the
 * job ended.
 */
package unnamed

import kotlinx.coroutines.Job

class WaitForSignalCoroutine(private val target: Job) {
    suspend fun awaitSignal() {
        target.join()
    }

    suspend fun awaitSignalResult(): Boolean {
        target.join()
        return true
    }
}
