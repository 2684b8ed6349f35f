/*
 * Resumption frame for QuickInputViewModel.onQueryChanged, which it re-enters with a null first
 * argument and itself once the awaited result arrives.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProbeContinuation extends ContinuationImpl {
    public int label;
    public final QuickInputViewModel owner;
    public Object result;

    public ProbeContinuation(QuickInputViewModel quickInputViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = quickInputViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells the method to resume from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onQueryChanged(null, this);
    }
}
