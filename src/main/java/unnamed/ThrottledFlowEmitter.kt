package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将收集到的每个值与 [index] 一起包装为 IndexedValue2 发送到 [upstream]，
 * 每次发送后调用 yield 让出执行。
 */
class ThrottledFlowEmitter<T>(
    val upstream: SendChannel<Any?>,
    val index: Int,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        upstream.send(IndexedValue2(index, value))
        // Yields after each send so other coroutines run between values.
        kotlinx.coroutines.yield()
    }
}
