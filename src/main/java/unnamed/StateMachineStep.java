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
        // Each tag from 0 to 8 and 10 wraps the downstream collector in a differently tagged
        // QuickInputSettingsMapper. Tag 9 uses SwitchCollector, and any other tag uses
        // SwitchContinuation. The tag is fixed at construction.
        switch (this.delegatedTag) {
            case 0: {
                Object result = this.delegate.collect(new QuickInputSettingsMapper(flowCollector, (byte) 4), continuation);
                // COROUTINE_SUSPENDED must be passed up unchanged so the caller can resume later.
                // Any other result is replaced by Unit, and the same rule holds in every branch.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                Object result = this.delegate.collect(new QuickInputSettingsMapper(flowCollector, (byte) 10), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                Object result = this.delegate.collect(new QuickInputSettingsMapper(flowCollector, (byte) 13), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 3: {
                Object result = this.delegate.collect(new QuickInputSettingsMapper(flowCollector, (byte) 14), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 4: {
                Object result = this.delegate.collect(new QuickInputSettingsMapper(flowCollector, (byte) 16), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 5: {
                Object result = this.delegate.collect(new QuickInputSettingsMapper(flowCollector, (byte) 17), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 6: {
                Object result = this.delegate.collect(new QuickInputSettingsMapper(flowCollector, (byte) 19), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 7: {
                Object result = this.delegate.collect(new QuickInputSettingsMapper(flowCollector, (byte) 23), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 8: {
                Object result = this.delegate.collect(new QuickInputSettingsMapper(flowCollector, (byte) 24), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 9: {
                // A new holder is created per collect call, so separate collections of this flow
                // never share its state.
                ObjectHolder holder = new ObjectHolder();
                Object result = this.delegate.collect(new SwitchCollector(holder, flowCollector, (byte) 8), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 10: {
                Object result = this.delegate.collect(new QuickInputSettingsMapper(flowCollector, (byte) 26), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                Object result = this.delegate.collect(new SwitchContinuation(flowCollector, (byte) 1), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
