package unnamed

import kotlinx.coroutines.CoroutineScope

/** A suspending job that a posted task starts in [scope]. */
interface ScheduledAction {
    val scope: CoroutineScope
    suspend fun perform()
}
