package unnamed

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

import app.welrizo.v1.bean.BannerScope
import app.welrizo.v1.bean.PromptType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.takeWhile

/**
 * A single Flow<Any?> whose behaviour is picked by kind. The types of subject and argument must match
 * that branch, or its cast throws ClassCastException. Any kind above 13 does nothing.
 */
class CombinedFlow(
    private val subject: Any?,
    private val argument: Any?,
    private val kind: Byte,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0.toByte() -> {
                (subject as Flow<Any?>).collect(
                    SwitchCollector(collector, argument as SearchRequest, 2),
                )
            }
            1.toByte() -> {
                (subject as Flow<List<Any?>>).collect(
                    BannerScopeFilter(collector, argument as BannerScope, 0),
                )
            }
            2.toByte() -> {
                (subject as Flow<List<Any?>>).collect(
                    BannerScopeFilter(collector, argument as BannerScope, 1),
                )
            }
            3.toByte() -> {
                (subject as Flow<Any?>).collect(
                    SwitchCollector(collector, argument as Pair<*, *>, 6),
                )
            }
            4.toByte() -> {
                // Runs the action after the upstream ends, passing the failure if there was one
                // (kotlinx onCompletion): on a failure the action sees it first and the same
                // failure is then rethrown; after normal completion the action gets null.
                val action = argument as suspend (FlowCollector<Any?>, Throwable?) -> Unit
                (subject as Flow<Any?>).onCompletion { cause -> action(this, cause) }.collect(collector)
            }
            5.toByte() -> {
                // The callback runs only when the upstream fails (kotlinx catch); failures thrown
                // by the collector are rethrown.
                val callback = argument as suspend (FlowCollector<Any?>, Throwable) -> Unit
                (subject as Flow<Any?>).catch { error -> callback(this, error) }.collect(collector)
            }
            6.toByte() -> {
                // Re-collects the upstream as long as the predicate accepts the failure (kotlinx
                // retryWhen). A false answer rethrows the latest error. The count passed starts at
                // 0 for the first failure and grows by one per re-collection.
                val predicate = argument as suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean
                (subject as Flow<Any?>).retryWhen { cause, attempt -> predicate(this, cause, attempt) }.collect(collector)
            }
            7.toByte() -> {
                // Emits values while the predicate accepts them and ends the collection at the
                // first one it rejects (kotlinx takeWhile).
                val predicate = argument as suspend (Any?) -> Boolean
                (subject as Flow<Any?>).takeWhile { predicate(it) }.collect(collector)
            }
            8.toByte() -> {
                // The latest values of three flows, combined by the transform (kotlinx combine).
                val flows = subject as Array<Flow<Any?>>
                val transform = argument as suspend (Any?, Any?, Any?) -> Any?
                combine(flows[0], flows[1], flows[2], transform).collect(collector)
            }
            9.toByte() -> {
                val flows = subject as Array<Flow<Any?>>
                val transform = argument as suspend (Any?, Any?, Any?, Any?) -> Any?
                combine(flows[0], flows[1], flows[2], flows[3], transform).collect(collector)
            }
            10.toByte() -> {
                val flows = subject as Array<Flow<Any?>>
                val transform = argument as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?
                combine(flows[0], flows[1], flows[2], flows[3], flows[4], transform).collect(collector)
            }
            11.toByte() -> {
                (subject as StateFlow<Any?>).collect(
                    SwitchCollector(collector, argument as PromptViewModel, 12),
                )
            }
            12.toByte() -> {
                (subject as ByteDispatchFlow).collect(
                    SwitchCollector(collector, argument as SearchRequest, 16),
                )
            }
            13.toByte() -> {
                (subject as StateFlow<Any?>).collect(
                    SwitchCollector(collector, argument as PromptType, 20),
                )
            }
            // Kinds above 13 (the service status rows over a MonitorStatusViewModel, built nowhere)
            // are in CombinedFlowUncalledKinds.kt.
            else -> {}
        }
    }
}
