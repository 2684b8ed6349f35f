/*
 * Continuation for the suspending SyncLimitsKtKt.ensureFlagSet. On resume it records the result,
 * sets the sign bit of label and calls ensureFlagSet again with itself, so the function goes on
 * from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnsureFlagContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public EnsureFlagContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SyncLimitsKtKt.ensureFlagSet(this);
    }
}
