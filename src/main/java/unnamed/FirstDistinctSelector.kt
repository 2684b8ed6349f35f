package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class FirstDistinctSelector : SelectFunction {
    override suspend fun select(flow: FlowCollector<Any?>, values: Array<HandlerContext>) {
        // Uses DefaultValueHolder when every value is DefaultValueHolder or the array is empty.
        val first = values.firstOrNull { it != DefaultValueHolder } ?: DefaultValueHolder
        flow.emit(first)
    }
}
