/*
 * Flow view over a MutableStateFlow. Collecting it subscribes to the state flow and feeds each
 * value through a case 5 SwitchContinuation into the downstream collector.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TypedFlowCollector implements Flow {
    public final MutableStateFlow flow;
    public final byte callbackType;

    public TypedFlowCollector(MutableStateFlow flow, byte callbackType) {
        this.callbackType = callbackType;
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector continuation, Continuation callback) {
        byte type = this.callbackType;
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        MutableStateFlow flow = this.flow;

        // Every callbackType takes the default branch, so the byte does not change behavior here.
        switch (type) {
            default:
                // Each tick of the state is mapped by SwitchContinuation's case 5 and passed on.
                SwitchContinuation mapper = new SwitchContinuation((value, next) -> continuation.emit(value, next), (byte) 5);
                flow.collect((value, next) -> mapper.perform(value, next), callback);
        }

        // StateFlow collection never completes normally, so COROUTINE_SUSPENDED is returned once
        // the collect call gives back control.
        return state;
    }
}
