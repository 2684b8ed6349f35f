package unnamed

import kotlinx.coroutines.Deferred

/**
 * Wraps a single deferred value and awaits it on each run.
 */
internal class FlowResumeTask(
    private val variant: Byte,
    flow: Deferred<Any?>,
) {
    /**
     * Held as its supertype, since only await is used.
     */
    private val handle: Deferred<Any?> = flow

    // Variant 0 waits for the value and discards it; the others return it.
    suspend fun run(): Any? = when (variant) {
        0.toByte() -> { handle.await(); Unit }
        else -> handle.await()
    }
}
