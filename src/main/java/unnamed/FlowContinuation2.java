/*
 * Coroutine frame for EntitlementChecker.loadEntitlements, used for resuming it after it suspends.
 * It saves the resumed value, marks the label and calls the method again, wrapping a finished
 * value in Result2.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation2 extends ContinuationImpl {
    public int label;
    public final EntitlementChecker owner;
    public Object result;

    public FlowContinuation2(EntitlementChecker entitlementChecker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = entitlementChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, so the owner's state machine reuses
        // this frame instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        Object loadEntitlements = this.owner.loadEntitlements(null, false, this);
        if (loadEntitlements == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loadEntitlements;
        }
        // A value returned without suspending is wrapped in Result2 for the caller.
        return new Result2(loadEntitlements);
    }
}
