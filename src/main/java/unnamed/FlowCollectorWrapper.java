package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

/**
 * mode picks how upstream feeds the collector and how first and second are cast; a mismatched pair
 * throws ClassCastException.
 */
public final class FlowCollectorWrapper implements Flow {

    public final byte mode;
    public final Flow upstream;
    public final Object first;
    public final Object second;

    public FlowCollectorWrapper(Flow upstream, Object first, Object second, byte mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object unit;
        Object result;
        switch (mode) {
            case 0:
                result = upstream.collect(new SuspendStateMachine4(collector, (TextValue2) first, second, (byte) 0), continuation);
                unit = Unit.INSTANCE;
                // COROUTINE_SUSPENDED is passed through so the caller suspends; any completed
                // result is replaced by Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 1:
                // Mode 1 runs upstream and first together, so first must be a Flow.
                Flow[] arr = {upstream, (Flow) first};
                result = CoroutineRunner.runSuspend(continuation, collector, ByteResult.ZERO, new SuspendInvoker((SelectFunction) second, null, (byte) 4), arr);
                unit = Unit.INSTANCE;
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            default:
                result = upstream.collect(new SuspendStateMachine4(collector, (InjectSession) first, (ActionBlock) second, (byte) 3), continuation);
                unit = Unit.INSTANCE;
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
        }
    }
}
