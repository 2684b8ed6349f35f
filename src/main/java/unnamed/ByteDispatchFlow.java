package unnamed;

import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Modes 0 and 1 wrap the collector in QuickInputSettingsMapper with variants 27 and 28. Any other
 * mode wraps it in SwitchContinuation. Every mode returns the suspension marker.
 */
public final class ByteDispatchFlow implements Flow {
    public final byte mode;
    public final SharedFlow sink;

    public ByteDispatchFlow(SharedFlow sinkIn, byte mode)
    {
        this.mode = mode;
        this.sink = sinkIn;
        return;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation)
    {
        switch (this.mode) {
            case 0:
                this.sink.collect(new QuickInputSettingsMapper(collector, (byte) 27), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                this.sink.collect(new QuickInputSettingsMapper(collector, (byte) 28), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                this.sink.collect(new SwitchContinuation(collector, (byte) 0), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
