/*
 * Forwards a task outcome to a coroutine's CancellableContinuation. It resumes the continuation
 * with the result, resumes it with a Failure2 wrapping the exception, or cancels it.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class TaskContinuationBridge implements ExceptionCallback2, ResultCallback4 {
    public final CancellableContinuation continuation;

    public TaskContinuationBridge(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onResult(Event3 event3) {
        // The exception is checked before the canceled flag. A canceled event that also carries an
        // exception therefore resumes with a failure, not a cancel.
        Exception exception = event3.getException();
        if (exception == null) {
            if (event3.canceled) {
                this.continuation.cancel(null);
                return;
            } else {
                this.continuation.resumeWith(event3.getResult());
                return;
            }
        }
        this.continuation.resumeWith(new Failure2(exception));
    }

    @Override
    public final void onError(Exception exc) {
        this.continuation.resumeWith(new Failure2(exc));
    }
}
