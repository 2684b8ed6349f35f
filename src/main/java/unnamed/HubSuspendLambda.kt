package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coroutine bodies on the event hub's scope, chosen by [kind]. Written: 21 (AppStartupTask): the
 * registered collector receives every event the hub emits from now on.
 */
class HubSuspendLambda(
    private val hub: CoreEventHub,
    private val collector: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            21 -> hub.events.collect(collector as FlowCollector<TransferEvent>)
            else -> throw IllegalArgumentException("HubSuspendLambda has no body $kind")
        }
    }
}
