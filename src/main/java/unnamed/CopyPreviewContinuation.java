/*
 * Carries the suspended state of copyPreviewItemIfSupported from one resumption to the next.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CopyPreviewContinuation extends ContinuationImpl {
    public Object extrinsics;
    public int label;

    public CopyPreviewContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.extrinsics = result;
        // Setting the sign bit marks the call as a resumption, so the function continues from the
        // saved label instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return ClipboardInserterKt.copyPreviewItemIfSupported(null, null, null, this);
    }
}
