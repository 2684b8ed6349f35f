package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * The else branch of CombinedFlow.collect (kinds above 13), kept line for line from the first
 * commit: no code builds CombinedFlow with such a kind, and its argument is a MonitorStatusViewModel,
 * which nothing constructs. Not compiled (listed in build/excluded-sources.txt).
 */
internal class CombinedFlowUncalledKinds(private val subject: Any?, private val argument: Any?, private val kind: Byte) {
    suspend fun elseKind(collector: FlowCollector<Any?>) {
        when (kind) {
            else -> {
                // The status rows of the service status screen: each value is mapped by
                // SwitchContinuation and handed on to the collector.
                val mapper = SwitchContinuation(collector, argument as MonitorStatusViewModel)
                (subject as StateFlow<Any?>).collect(mapper)
            }
        }
    }
}
