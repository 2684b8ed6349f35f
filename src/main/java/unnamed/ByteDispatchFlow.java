package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Modes 0 and 1 wrap the collector in QuickInputSettingsMapper with variants 27 and 28. Any other
 * mode wraps it in SwitchContinuation. Every mode returns the suspension marker.
 */
public final class ByteDispatchFlow implements Resolver {
    public final byte mode;
    public final ClipRepository sink;

    public ByteDispatchFlow(ClipRepository sinkIn, byte mode)
    {
        this.mode = mode;
        this.sink = sinkIn;
        return;
    }

    @Override
    public final Object resolve(ValueCollector collector, Continuation continuation)
    {
        switch (this.mode) {
            case 0:
                this.sink.resolve(new QuickInputSettingsMapper(collector, (byte) 27), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                this.sink.resolve(new QuickInputSettingsMapper(collector, (byte) 28), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                this.sink.resolve(new SwitchContinuation(collector, (byte) 0), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
