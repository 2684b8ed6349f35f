package unnamed;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

/**
 * Collects the delegate flow through a collector chosen by the variant tag.
 */
public final class StateMachineStep implements Flow {
    public final byte delegatedTag;
    public final Flow delegate;

    public StateMachineStep(Flow delegate, byte delegatedTag) {
        this.delegatedTag = delegatedTag;
        this.delegate = delegate;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The tags 0 to 8 and 10 (QuickInputSettingsMapper) are built nowhere: their bodies stand
        // in StateMachineStepUncalledKinds. Tag 9 uses SwitchCollector, and any other tag uses
        // SwitchContinuation. The tag is fixed at construction.
        switch (this.delegatedTag) {
            case 9: {
                // A new holder is created per collect call, so separate collections of this flow
                // never share its state.
                ObjectHolder holder = new ObjectHolder();
                Object result = this.delegate.collect(new SwitchCollector(holder, flowCollector, (byte) 8), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                Object result = this.delegate.collect(new SwitchContinuation(flowCollector, (byte) 1), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
