/*
 * Emits into the collector the first element of the values array that is not the
 * DefaultValueHolder.INSTANCE placeholder. If the array is empty or holds only placeholders, the
 * placeholder itself is emitted.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** A suspend function of (collector, values): its continuation comes as the third argument. */
internal class FirstDistinctSelector : SelectFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val flow = first as FlowCollector<Any?>
        val values = second as Array<*>
        val selected = values.firstOrNull { it != DefaultValueHolder.INSTANCE } ?: DefaultValueHolder.INSTANCE
        val emit: suspend () -> Unit = { flow.emit(selected) }
        // Returns COROUTINE_SUSPENDED if emit suspends, otherwise its result.
        return emit.startCoroutineUninterceptedOrReturn(third as Continuation<Unit>)
    }
}
