/*
 * Bridges task callbacks to a completion source and an executor. Events handed to onEvent are
 * wrapped in a runnable and run on the executor, not on the caller's thread. Results,
 * cancellations and errors all go to the same taskCompletionSource through its try* setters.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTaskListener implements Listener, ResultCallback9, ExceptionCallback2, CancelCallback {
    public final byte mode;
    public final Executor executor;
    public final TaskContinuation callback;
    public final Event3 taskCompletionSource;

    public ExecutorTaskListener(Executor executor, TaskContinuation continuation, Event3 event3, byte mode) {
        this.mode = mode;
        this.executor = executor;
        this.callback = continuation;
        this.taskCompletionSource = event3;
    }

    @Override // unnamed.Listener
    public final void onEvent(Event3 event) {
        // mode 0 dispatches a TaskDispatchRunnable; every other mode value dispatches a
        // TaskCallbackRunnable.
        switch (this.mode) {
            case 0:
                this.executor.execute(new TaskDispatchRunnable((byte) 13, this, event, false));
                return;
            default:
                this.executor.execute(new TaskCallbackRunnable((byte) 13, this, event, false));
                return;
        }
    }

    @Override // unnamed.ResultCallback9
    public final void onResult(Object obj) {
        this.taskCompletionSource.trySetResult(obj);
    }

    @Override // unnamed.CancelCallback
    public final void onCanceled() {
        this.taskCompletionSource.trySetCanceled();
    }

    @Override // unnamed.ExceptionCallback2
    public final void onError(Exception exc) {
        this.taskCompletionSource.trySetException(exc);
    }
}
