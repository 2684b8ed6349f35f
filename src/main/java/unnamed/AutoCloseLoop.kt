package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/** A cancelled auto-close (cancelAutoClose). */
object AutoCloseEvent

/** An auto-close scheduled for [deadline] (elapsedRealtime), [delayMs] after it was asked. */
class ScheduleEvent(@JvmField val deadline: Long, @JvmField val delayMs: Long)

/**
 * The scheduler's timer loop: each event replaces the running wait. After a [ScheduleEvent]'s
 * deadline, the pending plan still in place runs its action when its check says the panel may close.
 */
class AutoCloseLoop(private val scheduler: AutoCloseScheduler) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scheduler.events.collectLatest { event ->
            if (event !is ScheduleEvent) return@collectLatest
            val wait = event.deadline - SystemClock.elapsedRealtime()
            if (wait > 0) delay(wait)
            val plan = scheduler.pending ?: return@collectLatest
            if (plan.deadlineAt != event.deadline) return@collectLatest
            scheduler.pending = null
            if (plan.shouldClose.invoke() == true) {
                plan.action.invoke()
            }
        }
    }
}
