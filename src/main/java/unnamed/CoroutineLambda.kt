/*
 * Adapts a no-argument suspending block into a coroutine body that takes a scope, which it
 * ignores. caseIndex chooses whether the block runs and what comes back: the block's result, Unit
 * or true.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// One class serves several suspending blocks; caseIndex picks what is returned after [block] runs.
class CoroutineLambda(private val block: suspend () -> Any?, private val caseIndex: Byte) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (caseIndex.toInt()) {
            0 -> {
                // When shouldSkip is true the block is not run at all; the restore request is
                // recorded and flushed instead.
                if (StartupCheck.shouldSkip()) {
                    RestoreFlags.requested = true
                    RestoreFlags.flush()
                } else {
                    block()
                }
                Unit
            }
            1 -> block()
            2 -> {
                block()
                Unit
            }
            3 -> {
                block()
                true
            }
            4 -> block()
            else -> block()
        }
    }
}
