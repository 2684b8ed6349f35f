package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow

/**
 * A source whose changes can be followed as a flow.
 */
interface ChangeSource {
    fun changes(): Flow<Any?>
}

/**
 * Holds a change source and the latest value seen from it; [AtomicResetContinuation] keeps
 * [latestValue] in step with the source's changes, or reads just the first change.
 */
class ResetOwner(@JvmField val source: ChangeSource) {
    @JvmField
    val latestValue = AtomicReference<Any?>()
}
