/*
 * Continuation state for the suspending ReportSubmitter.submitReport, keeping the resume value, a
 * label and two ReportUiState values between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    public Object result;
    public int label;
    public ReportUiState first;
    public ReportUiState second;

    public SuspendCallState(Continuation completion) {
        super(completion);
    }

    @Override  // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the high bit of label before calling submitReport again with this object as its
        // continuation.
        this.label |= 0x80000000;
        return ReportSubmitter.INSTANCE.submitReport(null, null, this);
    }
}
