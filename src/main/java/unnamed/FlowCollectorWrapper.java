package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;

/**
 * mode picks how upstream feeds the collector and how first and second are cast; a mismatched pair
 * throws ClassCastException. Modes 7 and 8 (MainActivity's quick input banners: the window wanted,
 * for the accessibility and the overlay condition) pass each value on as a Boolean, null as false.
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

    public FlowCollectorWrapper(Flow upstream, byte mode) {
        this(upstream, null, null, mode);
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
                result = FlowKt.combine(upstream, (Flow) first, (SelectFunction) second).collect(collector, continuation);
                unit = Unit.INSTANCE;
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 7:
            case 8:
                result = upstream.collect((FlowCollector) (value, next) -> collector.emit(Boolean.TRUE.equals(value), next), continuation);
                unit = Unit.INSTANCE;
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            default:
                result = upstream.collect(new SuspendStateMachine4(collector, first, second, (byte) 3), continuation);
                unit = Unit.INSTANCE;
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
        }
    }
}
