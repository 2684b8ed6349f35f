/*
 * Turns a ProducerFlowTransform call into a coroutine body. Variant 0, set by the three-argument
 * constructor, hands the stored input straight to the owner's transform. Variant 1 collects the
 * owner's upstream through a RelayCollector given a fresh ValueRef and the running scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.FlowCollector

class FlowRelayContinuation private constructor(
    // 0：直接以 input 调用 transform；1：收集上游并逐个转发
    private val variant: Byte,
    private val owner: ProducerFlowTransform,
    private val block: FlowCollector<Any?>,
    private val input: Any?,
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: ProducerFlowTransform, block: FlowCollector<Any?>) : this(1, owner, block, null)

    constructor(owner: ProducerFlowTransform, block: FlowCollector<Any?>, input: Any?) : this(0, owner, block, input)

    override suspend fun invoke(scope: CoroutineScope) {
        if (variant.toInt() == 0) {
            owner.transform(block, input)
        } else {
            // Each invocation builds its own ValueRef, so no ref is shared between two
            // collections.
            owner.upstream.collect(RelayCollector(ValueRef(), scope, owner, block))
        }
    }
}
