/*
 * Kotlin coroutine continuation for Reporter.send. It records the resumed result and re-enters
 * send with itself, so the suspended call continues from its saved label.
 */
package unnamed;

import app.welrizo.sdk.Report;
import app.welrizo.sdk.ReportException;
import app.welrizo.sdk.Reporter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendReportContinuation extends ContinuationImpl {
    public Report report;
    public Object result;
    public int label;
    public final /* synthetic */ Reporter this$0;

    public SendReportContinuation(Reporter reporterHolder, Continuation continuation3) {
        super(continuation3);
        this.this$0 = reporterHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resume, which lets send tell this re-entry
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        try {
        return this.this$0.send((Report) null, this);
        } catch (ReportException error) {
            // send declares ReportException; it passes on unwrapped, as the suspend call throws it.
            throw sneakyThrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
