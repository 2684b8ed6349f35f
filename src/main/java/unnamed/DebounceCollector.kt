/*
 * Debounces a flow. The source values are produced into a channel in the given scope, and each
 * loop pass then selects between the next value and a timeout for the pending one. A value is
 * emitted only when the timeout elapses, or at once if the timeout is zero.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.coroutineContext

class DebounceCollector(
  private val debounceConfig: TimeSource2,
  private val source: Flow<Any?>,
) {

  suspend fun run(scope: CoroutineScope, flowCollector: FlowCollector<Any?>) {
    val values = ChannelProducer.produce(scope, 0, GuardedCall(source, null, 0), 3)

    // Null here means nothing is pending, Defaults7.NULL stands for a pending null, and
    // Defaults7.DONE ends the loop; latest is handed to both select handlers.
    val latest = ObjectHolder()
    while (true) {
      val current = latest.value
      if (current === Defaults7.DONE) return

      // The timeout is read from debounceConfig again on every pass that has a pending value, so
      // each value can get a different delay.
      val timeout = LongValue()

      if (current != null) {
        timeout.value = debounceConfig.timeoutMillis
        if (timeout.value < 0L) {
          Logger2.invalidArgument("Debounce timeout should not be negative")
          return
        }
        if (timeout.value == 0L) {
          // a zero timeout emits the pending value right away
          val pending = if (latest.value === Defaults7.NULL) null else latest.value
          flowCollector.emit(pending)
          latest.value = null
        }
      }

      val select = SelectBuilder<Unit>(coroutineContext)

      // timeout
      if (latest.value != null) {
        val delayMillis = timeout.value
        val onTimeoutBlock = CloudSyncSettingBlock(flowCollector, latest, null, 1)
        val timeoutClause = SelectInstance(delayMillis)
        select.register(
          ClauseRegistration(
            select,
            timeoutClause,
            ColorEntries.instance,
            ClauseParam.NONE,
            NullFunction.instance,
            onTimeoutBlock,
            null
          ),
          false
        )
      }

      // value
      select.onReceive(values.receiveClause(), ActionLambda(latest, flowCollector, null, 15))

      // Suspends until one clause fires, and the next pass then re-checks latest.
      select.await()
    }
  }
}
