/*
 * Runs one of two jobs on the owner's change flow, chosen by the variant byte: variant 0 copies
 * each value into latestValue, and any other variant returns the first value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class AtomicResetContinuation(
    private val owner: ResetOwner,
    private val variant: Byte
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (variant) {
            0.toByte() -> {
                // Keeps the owner's reference in step with every emitted value
                owner.source.changes().collect { owner.latestValue.set(it) }
                // Reached only after the change flow completes, so an endless flow keeps this call
                // suspended.
                return Unit
            }
            else -> return owner.source.changes().first()
        }
    }
}
