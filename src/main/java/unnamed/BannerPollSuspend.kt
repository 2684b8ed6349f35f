package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Polls a banner source forever: checks it, reports the outcome, then waits for the
 * scaled interval or, when the source has a trigger, for the next trigger event.
 */
internal class BannerPollSuspend(
    private val poll: TimedPromptEntry,
    private val flow: FlowCollector<Any?>,
    private val connection: ConnectionBridge,
) {
    /**
     * Returns Nothing: the loop only ends by cancellation or an exception thrown outside the
     * check.
     */
    internal suspend fun run(coroutineScope: CoroutineScope): Nothing {
        // Conflated, so a burst of trigger events leaves one pending value and wakes the loop
        // once.
        val channel = poll.trigger?.let { flowSource ->
            Channel<Any?>(Channel.CONFLATED).also { commands ->
                coroutineScope.launch {
                    flowSource.collect { commands.send(it) }
                }
            }
        }
        if (poll.initialDelayMs > 0L) delay(poll.initialDelayMs)
        while (true) {
            val result = runCatching {
                // check is a suspend function of no argument: its one parameter is the continuation.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> poll.check.invoke(continuation) } == true
            }
            result.exceptionOrNull()?.let { e ->
                LogUtil.logError("polling ${poll.promptType} failed: ${e.message}", "BannerSourcePool")
            }
            // A failed check counts as "do not show".
            val shouldShow: Boolean = result.getOrDefault(false)
            flow.emit(shouldShow)
            // Example: interval 30000 with scale 2 waits 60000 ms.
            val interval = poll.intervalMs * connection.intervalScale.value.toLong()
            if (channel != null) {
                // Wake up early when the trigger fires.
                withTimeoutOrNull(interval) {
                    // Timeout or event both just start the next check.
                    channel.receive()
                }
            } else {
                delay(interval)
            }
        }
    }
}
