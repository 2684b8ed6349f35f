/*
 * Helpers that run a flow. collectValue suspends until the given collector has consumed the flow,
 * and launchCollection starts the collection as a job in the given scope.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class FlowUtilsKt {
    public static final Object collectValue(Flow resolver, BinaryFunction flowCollector, Continuation continuation) {
        int concurrency = FlowMerges.defaultConcurrency;
        SuspendInvoker suspendInvoker = new SuspendInvoker(flowCollector, null, (byte) 0);
        BufferOverflow coroutineStartMode = BufferOverflow.SUSPEND;
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        // The flow goes through a buffered producer transform that applies the collector, and is
        // then driven to completion with a Unit-returning collector.
        Object resolve = ChannelBuffers.buffer(new ProducerFlowTransform(suspendInvoker, resolver, emptyContext, -2, coroutineStartMode), 0).resolve(UnitSuspendFunction.INSTANCE, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result that is not the suspension marker collapses to Unit, so callers only ever see
        // COROUTINE_SUSPENDED or Unit.
        if (resolve != coroutineSingletons) {
            resolve = unit;
        }
        if (resolve == coroutineSingletons) {
            return resolve;
        }
        return unit;
    }

    public static final Job launchCollection(Flow resolver, ContextScope contextScope) {
        return CoroutineLauncher.launch(contextScope, null, null, new CoroutineBlock(resolver, null, (byte) 25), 3);
    }
}
