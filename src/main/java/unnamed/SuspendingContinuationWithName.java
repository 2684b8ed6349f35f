/*
 * Continuation that resumes ClipsViewModel.removeAlias with itself, returning COROUTINE_SUSPENDED
 * unchanged and any completed value wrapped in Result2.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuationWithName extends ContinuationImpl {
    public final ClipsViewModel repository;
    public Object result;
    public String name;
    public int label;

    public SuspendingContinuationWithName(ClipsViewModel clipsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.repository = clipsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so removeAlias reuses this continuation rather than
        // wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        Object removeAlias = this.repository.removeAlias(null, this);
        if (removeAlias == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return removeAlias;
        }
        return new Result2(removeAlias);
    }
}
