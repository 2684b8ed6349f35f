package unnamed

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class FlowOperator(
    private val source: Any,
    private val mode: Byte,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // mode selects how source is cast; a source of the wrong type throws ClassCastException.
        when (mode.toInt()) {
            0 -> {
                val abortableFlow = source as AbortableFlow
                abortableFlow.collect(
                    InternalCollector(collector, 25),
                )
            }

            1 -> {
                val function = source as CallbackFunction
                // Runs the block in a child scope that is started undispatched.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val scope = CollectorScopeCoroutine(continuation, continuation.context)
                    UndispatchedStarter.start(scope, true, scope, ScopedFlowBlock(function, collector, null, 7))
                }
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val block = source as suspend FlowCollector<Any?>.() -> Unit
                val checkedCollector = ContextCheckingCollector(collector, coroutineContext)
                try {
                    block(checkedCollector)
                } finally {
                    // Runs in finally so the interception is released even when the block throws
                    // or is cancelled.
                    checkedCollector.releaseIntercepted()
                }
            }

            3 -> {
                // A fresh holder per collect keeps state from leaking between collections.
                val deferred = BooleanHolder()
                val callback = source as SubscriptionFlow
                callback.collect(
                    TerminalCallCollector(deferred, collector, 21),
                )
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val flows = source as Array<Flow<Any?>>
                FlowCombiner.combine(collector, FlowArrayFactory(flows, 3), CombineEmitter(3, null), flows)
            }
        }
    }
}
