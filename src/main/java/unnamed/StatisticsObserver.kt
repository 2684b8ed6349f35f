package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * What StartupTaskContinuation body 14 runs on: its [viewModel] must be a [StatisticsViewModel],
 * whose uiState's source is collected into ActionHandler kind 1. MainActivity's ConfigBuilder2
 * (SuspendTaskCoroutine case 14) is one, with the app's InboundSyncDispatcher as view model.
 */
interface StatisticsObserver {
    val viewModel: Any?
}

/** A view model whose [uiState] holds the events that StartupTaskContinuation body 14 collects. */
interface StatisticsViewModel {
    val uiState: StatisticsUiState
}

/** The events one StatisticsObserver watches. */
class StatisticsUiState(events: Flow<Any?>) {
    @JvmField
    val source = StatisticsSource(events)
}

/**
 * [flow] with collect taking its continuation as an argument, the way the state-machine bodies
 * (StartupTaskContinuation) call it: returns COROUTINE_SUSPENDED while the collection runs.
 */
class StatisticsSource(private val flow: Flow<Any?>) {
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<Unit>): Any? =
        (suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(continuation)
}
