/*
 * Drains a receive channel into a flow collector with one emit per element. When consume is set,
 * it cancels the channel once draining stops, whether it finished or threw.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

object ChannelConsumer {
    @JvmStatic
    suspend fun <T> consumeEach(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
        // A collector that has already failed rethrows its error instead of taking elements.
        if (collector is FailedCollector) {
            throw collector.error
        }
        // Holds the error for the finally block to use as the cancel cause; on normal completion
        // it stays null.
        var failure: Throwable? = null
        try {
            val iterator = channel.iterator()
            while (iterator.hasNext()) {
                collector.emit(iterator.next())
            }
        } catch (e: Throwable) {
            failure = e
            throw e
        } finally {
            if (consume) {
                // A CancellationException is passed through unchanged; any other failure is
                // wrapped in one, with the original error as its cause.
                channel.cancel(failure?.let {
                    it as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(it) }
                })
            }
        }
    }
}
