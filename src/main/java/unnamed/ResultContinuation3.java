package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for re-entering QuickInputSettings.isShowPreviewEnabled; result holds the value this
 * was resumed with.
 */
public final class ResultContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;

    public ResultContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of label and keeps the lower bits before re-entering with this as
        // the state.
        this.label |= Integer.MIN_VALUE;
        return QuickInputSettings.INSTANCE.isShowPreviewEnabled(null, this);
    }
}
