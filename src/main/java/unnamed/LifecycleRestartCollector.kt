package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand as CollectStart

import kotlinx.coroutines.delay

internal class LifecycleRestartCollector(
    private val settings: LifecycleSettings,
) : CallbackFunction {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Int) {
        if (value > 0) {
            collector.emit(CollectStart.START)
        } else {
            delay(settings.timeoutMillis)
            collector.emit(CollectStart.STOP)
            // Long.MAX_VALUE waits until cancelled, so the replay cache is kept for as long as
            // this wait lasts.
            delay(Long.MAX_VALUE)
            collector.emit(CollectStart.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
