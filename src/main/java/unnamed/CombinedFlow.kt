package unnamed

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.FlowCollector

import app.welrizo.v1.bean.BannerScope
import app.welrizo.v1.bean.PromptType
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * A single Flow<Any?> whose behaviour is picked by kind. The types of subject and argument must match
 * that branch, or its cast throws ClassCastException. Any kind above 13 takes the else branch.
 */
class CombinedFlow(
    private val subject: Any?,
    private val argument: Any?,
    private val kind: Byte,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0.toByte() -> {
                (subject as ClipRepository).resolve(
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
                    SwitchCollector(collector, argument as DimensionPair, 6),
                )
            }
            4.toByte() -> {
                // Runs the action after the upstream ends, passing the failure if there was one.
                val action = argument as OverlayCheckCoroutine
                try {
                    (subject as FlowOperator).resolve(collector)
                } catch (failure: Throwable) {
                    // The action sees the upstream failure first, and the same failure is then
                    // rethrown. A failure never reaches the post-completion call below.
                    CoroutineRetryUtil.runHandled(FailureEnvelope(failure), action, failure)
                    throw failure
                }
                val checkedCollector = ContextCheckedCollector(collector, coroutineContext)
                // After normal completion the action gets null as its error, through a collector
                // bound to the current context.
                try {
                    action.invoke(checkedCollector, null)
                } finally {
                    // Released in finally, so this happens even when the action throws.
                    checkedCollector.releaseIntercepted()
                }
            }
            5.toByte() -> {
                val firstError = CoroutineAwaiter.runAndAwait(subject as Flow<Any?>, collector)
                // The callback runs only when runAndAwait returns an error; otherwise nothing more
                // is emitted.
                if (firstError != null) {
                    (argument as CallbackFunction).invoke(collector, firstError)
                }
            }
            6.toByte() -> {
                // Re-collects the upstream as long as the predicate accepts the failure.
                var attempt = 0L
                var error = CoroutineAwaiter.runAndAwait(subject as Flow<Any?>, collector)
                while (error != null) {
                    val keepRetrying = (argument as CursorFactoryContract).invoke(collector, error, attempt)
                    // A false answer rethrows the latest error. The count passed starts at 0 for
                    // the first failure and grows by one per re-collection.
                    if (!keepRetrying) throw error
                    attempt++
                    error = CoroutineAwaiter.runAndAwait(subject as Flow<Any?>, collector)
                }
            }
            7.toByte() -> {
                val self = subject as AbortableFlow
                val abortSignal = SwitchCollector(argument as FilterFunction, collector, 9)
                try {
                    self.resolve(abortSignal)
                } catch (signal: AbortFlowException) {
                    // Only the abort this collection raised through its own collector is
                    // swallowed. Aborts owned by any other collector are rethrown.
                    if (signal.owner != abortSignal) throw signal
                    ContextChecker.check(coroutineContext)
                }
            }
            8.toByte() -> {
                CoroutineRunner.runSuspend(
                    collector,
                    ByteResult.ZERO,
                    SuspendInvoker(null, argument as CursorFactoryContract, 1),
                    subject as Array<Flow<Any?>>,
                )
            }
            9.toByte() -> {
                CoroutineRunner.runSuspend(
                    collector,
                    ByteResult.ZERO,
                    SuspendInvoker(null, argument as BiCombiner, 2),
                    subject as Array<Flow<Any?>>,
                )
            }
            10.toByte() -> {
                CoroutineRunner.runSuspend(
                    collector,
                    ByteResult.ZERO,
                    SuspendInvoker(null, argument as SixParamFunction, 3),
                    subject as Array<Flow<Any?>>,
                )
            }
            11.toByte() -> {
                (subject as StateFlowHolder).delegate.resolve(
                    SwitchCollector(collector, argument as PromptViewModel, 12),
                )
            }
            12.toByte() -> {
                (subject as ByteDispatchFlow).resolve(
                    SwitchCollector(collector, argument as SearchRequest, 16),
                )
            }
            13.toByte() -> {
                (subject as StateFlowHolder).delegate.resolve(
                    SwitchCollector(collector, argument as PromptType, 20),
                )
            }
            else -> {
                (subject as StateFlowHolder).delegate.resolve(
                    SwitchContinuation(collector, argument as ServiceStatusRepository),
                )
            }
        }
    }
}
