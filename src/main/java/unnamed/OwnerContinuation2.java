/*
 * Continuation for ProViewModel.restorePurchases: resuming re-enters that method with this object
 * and wraps a completed value in Result2.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProViewModel owner;

    public OwnerContinuation2(ProViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The sign bit marks this object as a resumed frame for restorePurchases.
        label |= Integer.MIN_VALUE;
        Object restorePurchases = owner.restorePurchases(this);
        // The suspension marker is passed up untouched so the caller suspends too; only a finished
        // value is wrapped.
        if (restorePurchases == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return restorePurchases;
        }
        return new Result2(restorePurchases);
    }
}
