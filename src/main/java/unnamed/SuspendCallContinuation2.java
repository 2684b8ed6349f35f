/*
 * Continuation that resumes ClipsViewModel.unpinClip after a suspension.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ClipsViewModel this$0;

    public SuspendCallContinuation2(ClipsViewModel this$0, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Setting the sign bit of label marks the call as a resumption, following Kotlin's
        // state-machine convention. A COROUTINE_SUSPENDED answer is passed up unchanged; any other
        // value is wrapped in Result2.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object unpinClip = this.this$0.unpinClip(null, this);
        if (unpinClip == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unpinClip;
        }
        return new Result2(unpinClip);
    }
}
