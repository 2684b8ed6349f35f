package unnamed;

import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Bodies of ByteDispatchFlow modes that no code constructs (modes 0, 1), moved here line for line
 * from the switch in ByteDispatchFlow. They name classes or members that exist nowhere in this code;
 * kept out of the build (listed in build/excluded-sources.txt).
 */
final class ByteDispatchFlowUncalledKinds {
    public final byte mode;
    public final SharedFlow sink;

    ByteDispatchFlowUncalledKinds(SharedFlow sinkIn, byte mode) {
        this.mode = mode;
        this.sink = sinkIn;
    }

    // Mode 0
    Object kind0(FlowCollector collector, Continuation continuation) {
                this.sink.collect(new QuickInputSettingsMapper(collector, (byte) 27), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    // Mode 1
    Object kind1(FlowCollector collector, Continuation continuation) {
                this.sink.collect(new QuickInputSettingsMapper(collector, (byte) 28), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
