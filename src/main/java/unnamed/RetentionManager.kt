package unnamed

import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Runs the retention triggers it is offered, one at a time, through RetentionCoordinator.runTrigger. */
class RetentionManager {
    @JvmField
    val triggers = Channel<RetentionTrigger>(Channel.UNLIMITED)

    /** The maintenance loop (the startup task's kind 5 runs it with its own continuation); it runs until cancelled. */
    fun runMaintenance(continuation: Continuation<Unit>): Any? =
        suspend { for (trigger in triggers) RetentionCoordinator.runTrigger(trigger) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
