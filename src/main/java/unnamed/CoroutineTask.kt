package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One suspend body is chosen by kind. The callers pass the body's input, then the continuation
 * slot (always null), then the kind.
 */
class CoroutineTask(
    private val input: Any?,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            // Pull-to-refresh of the clips page: the cloud inbound side checks for changes.
            8 -> (input as InboundSyncDispatcher).checkAndSyncChanges()
            else -> throw IllegalStateException("CoroutineTask kind $kind has no body yet")
        }
    }
}
