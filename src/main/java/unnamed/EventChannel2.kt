package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Event buses of the app. InboundEventBus carries inbound-sync signals (MultiTaskContinuation2
 * task 11 emits true); with no subscriber an emitted value is dropped.
 */
object EventChannel2 {
    @JvmField
    val InboundEventBus = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
}
