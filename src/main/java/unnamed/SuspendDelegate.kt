package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each collected value into a send on the handle's channel.
 */
class SuspendDelegate(
    val handle: CancellableJobHandle,
    val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit {
        // A null value is forwarded as the NULL marker.
        handle.delegate.send(value ?: Defaults7.NULL)
    }
}
