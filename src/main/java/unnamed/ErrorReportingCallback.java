/*
 * Coroutine job whose onError passes each failure, with the job's context, to the shared handler
 * and returns true to mark it handled.
 */
package unnamed;

public class ErrorReportingCallback extends CoroutineJobBase {
    @Override // unnamed.CoroutineJobBase
    public final boolean onError(Throwable th) {
        CoroutineErrors.handle(this.context, th);
        return true;
    }

    public ErrorReportingCallback(JobContext jobContext, boolean z) {
        super(jobContext, z);
    }
}
