/*
 * Passes the latest value of a flow on to a collector. Upstream items go into a conflated channel,
 * and a second producer sends endless ticks. A select loop keeps the newest item and emits it on
 * the next tick, so only the last of several items that arrive between ticks gets through.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.select

@Suppress("UNCHECKED_CAST")
internal suspend fun <T> CoroutineScope.flowCombine(
  comparing: Flow<T>,
  collectWith: FlowCollector<T>,
) {
  val oldFlowItems =
    produce(capacity = Channel.CONFLATED) {
      comparing.collect { item ->
        send(item)
      }
    }

  // Holds the item waiting to be emitted. It is null when nothing is pending, or the done marker
  // that ends the loop.
  var oldItem: Any? = null

  val newItems =
    produce<Unit> {
      while (true) {
        send(Unit)
      }
    }

  // Keeps selecting until the upstream channel has been closed.
  do {
    select<Unit> {
      oldFlowItems.onReceiveCatching { result ->
        result
          .onSuccess { item -> oldItem = item }
          .onFailure {
            newItems.cancel()
            // A closed upstream channel stops the ticks and sets the marker, which the while
            // condition checks by identity.
            oldItem = Defaults7.DONE
          }
      }
      newItems.onReceive {
        // A tick with nothing pending emits nothing, so each stored item is emitted at most once.
        val item = oldItem ?: return@onReceive
        oldItem = null
        collectWith.emit(item as T)
      }
    }
  } while (oldItem !== Defaults7.DONE)
}
