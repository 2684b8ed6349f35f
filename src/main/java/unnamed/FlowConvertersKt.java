/*
 * Turns a Flow into a state-flow adapter. channelConfig first derives a buffer capacity, an
 * overflow mode, a coroutine context and an upstream flow. produceFlow then launches a coroutine
 * in the given scope that collects that upstream into a MutableStateFlow seeded with the initial
 * value, and pairs that flow with the coroutine's Job.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.Flow;

public abstract class FlowConvertersKt {

    /**
     * Both wrappers pass a null job, so no coroutine is tied to the returned object.
     */
    public static final ClipRepository asStateFlow(EventChannel2 event) {
        return new ClipRepository(event, null);
    }

    public static final StateFlowAdapter asSharedFlow(SharedFlowSource sharedFlowSource) {
        return new StateFlowAdapter(sharedFlowSource, null);
    }

    public static final ChannelConfig channelConfig(Flow resolver) {
        CollectorScope.INSTANCE.getClass();
        int i = lj0.defaultCapacity;
        // The default capacity is raised to at least 1 and then reduced by 1. For example, 64
        // gives 63.
        int i2 = (i >= 1 ? i : 1) - 1;
        EmptyContext d = EmptyContext.INSTANCE;
        BufferOverflow coroutineStartMode = BufferOverflow.SUSPEND;
        // A plain Flow keeps the default capacity, the SUSPEND mode and the empty context.
        if (!(resolver instanceof SuspendLambdaState)) {
            return new ChannelConfig(i2, coroutineStartMode, d, resolver);
        }
        SuspendLambdaState flowCollectFunction = (SuspendLambdaState) resolver;
        BufferOverflow coroutineStartMode2 = flowCollectFunction.startMode;
        Flow resolver2 = flowCollectFunction.getResolver();
        if (resolver2 == null) {
            return new ChannelConfig(i2, coroutineStartMode, d, resolver);
        }
        int i3 = flowCollectFunction.capacity;
        // The special capacities -3 and -2 keep the default only when the mode is SUSPEND, and
        // otherwise give 0. A capacity of 0 always gives 0. For example, -2 with SUSPEND gives 63,
        // -3 with any other mode gives 0, and 5 stays 5.
        if (i3 == -3 || i3 == -2 || i3 == 0) {
            if (coroutineStartMode2 != BufferOverflow.SUSPEND || i3 == 0) {
                i2 = 0;
            }
        } else {
            i2 = i3;
        }
        CoroutineContext context = flowCollectFunction.context;
        return new ChannelConfig(i2, coroutineStartMode2, context, resolver2);
    }

    public static final StateFlowAdapter produceFlow(Flow resolver, ContextScope contextScope, Object obj) {
        ChannelConfig channelConfig = channelConfig(resolver);
        MutableFlowSource mutableStateFlow = StateFlowKt.MutableStateFlow(obj);
        // Only the context and the source of the config are used here.
        CoroutineContext coroutineContext = (CoroutineContext) channelConfig.context;
        Flow source = (Flow) channelConfig.source;
        SuspendActionRunner collectFunction = new SuspendActionRunner(TransformConstants.fadeTransform, source, mutableStateFlow, obj, null, (byte) 8);
        Job producerCoroutine = CoroutineLauncher.launch(contextScope, coroutineContext, CoroutineStart.DEFAULT, collectFunction);
        return new StateFlowAdapter(mutableStateFlow, producerCoroutine);
    }
}
