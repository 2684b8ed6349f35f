package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Bodies of TypedFlowCollector kinds that no code constructs (kind 0), moved here line for line from
 * the switch in TypedFlowCollector. They name classes or members that exist nowhere in this code;
 * kept out of the build (listed in build/excluded-sources.txt).
 */
final class TypedFlowCollectorUncalledKinds {
    public final MutableStateFlow flow;
    public final byte callbackType;

    TypedFlowCollectorUncalledKinds(MutableStateFlow flow, byte callbackType) {
        this.callbackType = callbackType;
        this.flow = flow;
    }

    // Kind 0
    void kind0(FlowCollector continuation, Continuation callback) {
        MutableStateFlow flow = this.flow;
                flow.collect(new QuickInputSettingsMapper(continuation, (byte) 2), callback);
    }
}
