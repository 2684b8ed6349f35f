package unnamed;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

/**
 * Bodies of StateMachineStep tags that no code constructs (tags 0, 1, 2, 3, 4, 5, 6, 7, 8, 10), moved here line
 * for line from the switch in StateMachineStep. They name classes or members that exist nowhere in
 * this code; kept out of the build (listed in build/excluded-sources.txt).
 */
final class StateMachineStepUncalledKinds {
    public final byte delegatedTag;
    public final Flow delegate;

    StateMachineStepUncalledKinds(Flow delegate, byte delegatedTag) {
        this.delegatedTag = delegatedTag;
        this.delegate = delegate;
    }

    // Tag 0
    Object kind0(FlowCollector flowCollector, Continuation continuation) {
                Object result = this.delegate.collect(new QuickInputSettingsMapper(flowCollector, (byte) 4), continuation);
                // COROUTINE_SUSPENDED must be passed up unchanged so the caller can resume later.
                // Any other result is replaced by Unit, and the same rule holds in every branch.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    // Tag 1
    Object kind1(FlowCollector flowCollector, Continuation continuation) {
                Object result = this.delegate.collect(new QuickInputSettingsMapper(flowCollector, (byte) 10), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    // Tag 2
    Object kind2(FlowCollector flowCollector, Continuation continuation) {
                Object result = this.delegate.collect(new QuickInputSettingsMapper(flowCollector, (byte) 13), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    // Tag 3
    Object kind3(FlowCollector flowCollector, Continuation continuation) {
                Object result = this.delegate.collect(new QuickInputSettingsMapper(flowCollector, (byte) 14), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    // Tag 4
    Object kind4(FlowCollector flowCollector, Continuation continuation) {
                Object result = this.delegate.collect(new QuickInputSettingsMapper(flowCollector, (byte) 16), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    // Tag 5
    Object kind5(FlowCollector flowCollector, Continuation continuation) {
                Object result = this.delegate.collect(new QuickInputSettingsMapper(flowCollector, (byte) 17), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    // Tag 6
    Object kind6(FlowCollector flowCollector, Continuation continuation) {
                Object result = this.delegate.collect(new QuickInputSettingsMapper(flowCollector, (byte) 19), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    // Tag 7
    Object kind7(FlowCollector flowCollector, Continuation continuation) {
                Object result = this.delegate.collect(new QuickInputSettingsMapper(flowCollector, (byte) 23), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    // Tag 8
    Object kind8(FlowCollector flowCollector, Continuation continuation) {
                Object result = this.delegate.collect(new QuickInputSettingsMapper(flowCollector, (byte) 24), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    // Tag 10
    Object kind10(FlowCollector flowCollector, Continuation continuation) {
                Object result = this.delegate.collect(new QuickInputSettingsMapper(flowCollector, (byte) 26), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}
