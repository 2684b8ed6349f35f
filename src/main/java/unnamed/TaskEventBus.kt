package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Transfer task events for the quick panel; producers [post] them, the panel collects [events]. */
object TaskEventBus {
    private val flow = MutableSharedFlow<TaskEvent>(0, 64, BufferOverflow.DROP_OLDEST)

    @JvmStatic
    val events: SharedFlow<TaskEvent> get() = flow

    @JvmStatic
    fun post(event: TaskEvent): Boolean = flow.tryEmit(event)
}
