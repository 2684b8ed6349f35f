package unnamed;

import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Modes 0 and 1 (QuickInputSettingsMapper, variants 27 and 28) are built nowhere: their bodies stand
 * in ByteDispatchFlowUncalledKinds. Any other mode wraps it in SwitchContinuation. Every mode returns the suspension marker.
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
            default:
                this.sink.collect(new SwitchContinuation(collector, (byte) 0), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
