/*
 * Decides, while holding the owner's mutex, whether a sync request may go ahead. The checks run in
 * a fixed order and the first one that matches gives the result.
 */
package unnamed

class ThrottledCheckCoroutine(
    private val owner: SyncRequestManager,
    private val minInterval: Long,
    private val timestamp: Long,
) {
    suspend fun run(): ValueSource {
        // The lock is released in finally, so every early return frees it.
        with(receiver = owner.mutex) {
            lock()
            try {
                with(receiver = owner) {
                    if (completed.get()) {
                        return PinSuccess(value = "")
                    }
                    if (interval >= minInterval) {
                        return EmptyValueSource
                    }
                    // A timestamp within 15000 of the last request time is blocked. For example,
                    // 20000 against 10000 differs by 10000, which gives BlockedState.
                    if (timestamp - lastRequestTime.get() < 15000L) {
                        return BlockedState
                    }
                    if (!enabled.get()) {
                        return AllowedState
                    }
                    // This is reached only when not completed, the interval is below minInterval,
                    // the window has passed and the owner is enabled. The request then runs while
                    // the lock is still held.
                    return requestAndAwait()
                }
            } finally {
                unlock()
            }
        }
    }

}
