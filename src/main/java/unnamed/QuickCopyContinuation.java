/*
 * Suspension frame for QuickCopyWorker.runQuickCopy that keeps a Clip, an UpsertClipResult and a
 * String in L$0 to L$2 across suspensions.
 */
package unnamed;

import app.welrizo.clipboard.Clip;
import app.welrizo.sdk.UpsertClipResult;
import app.welrizo.v1.core.QuickCopyWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuickCopyContinuation extends ContinuationImpl {
    public Clip L$0;
    public UpsertClipResult L$1;
    public String L$2;
    public int label;
    public Object result;
    public final QuickCopyWorker this$0;

    public QuickCopyContinuation(QuickCopyWorker quickCopyWorker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = quickCopyWorker;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks the frame as resumed, so runQuickCopy continues with this
        // frame instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runQuickCopy(this);
    }
}
