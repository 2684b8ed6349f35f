/*
 * Base for tasks that resume a continuation on a scheduler thread. run takes the
 * DispatchingContinuation from delegate and installs its thread context. It then resumes the inner
 * continuation with a cancellation, an exception or the value from takeState, and finally restores
 * the thread context. Subclasses supply delegate and may override takeState, exceptionOf and
 * onCancellation. Throwables raised inside run go to the context's exception handler.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutinesInternalError;
import kotlinx.coroutines.DispatchException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ResumableTask extends SchedulerTask {
    /**
     * Modes 1 and 2 make run check the context's task for cancellation before resuming; other
     * modes skip that check.
     */
    public int dispatchMode;

    public abstract Continuation delegate();

    public void onCancellation(CancellationException cancellationException) {
    }

    public Object takeState(Object state) {
        return state;
    }

    public ResumableTask(int i) {
        super(0L, false);
        this.dispatchMode = i;
    }

    public Throwable exceptionOf(Object state) {
        FailureResult failure;
        // Only a FailureResult state carries an exception; any other state gives null.
        if (state instanceof FailureResult) {
            failure = (FailureResult) state;
        } else {
            failure = null;
        }
        if (failure != null) {
            return failure.cause;
        }
        return null;
    }

    public final void handleFatalException(Throwable exception) {
        CoroutinesInternalError coroutinesInternalError = new CoroutinesInternalError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
        CoroutineExceptions.handleCoroutineException(delegate().getContext(), coroutinesInternalError);
    }

    public Object getState() {
        // A volatile read at STATE_OFFSET, so a state written by another thread is seen here.
        return AbstractResult.UNSAFE.getObjectVolatile(this, ContinuationStateOffsets.STATE_OFFSET);
    }

    @Override
    public final void run() {
        try {
            // lets the handler for the checked DispatchException below compile
            if (false) {
                throw (DispatchException) null;
            }
            Continuation delegate = delegate();
            // delegate must return a DispatchingContinuation. Any other type fails the cast, and
            // the catch below passes the failure to handleFatalException.
            DispatchingContinuation dispatchingContinuation = (DispatchingContinuation) delegate;
            Continuation continuation = dispatchingContinuation.continuation;
            Object obj = dispatchingContinuation.state;
            CoroutineContext coroutineContext = continuation.getContext();
            // The value returned here is kept so the finally block can restore the earlier thread
            // context.
            Object updateState = ThreadContextUtils.updateState(coroutineContext, obj);
            UndispatchedContext undispatchedContext;
            // When the context has thread elements, an undispatched context is entered, and its
            // canRestore later decides whether to restore.
            if (updateState != ThreadContextUtils.NO_THREAD_ELEMENTS_MARKER) {
                undispatchedContext = UndispatchedHelper.enter(continuation, coroutineContext, updateState);
            } else {
                undispatchedContext = null;
            }
            try {
                CoroutineContext context = continuation.getContext();
                Object state = getState();
                Throwable exceptionOf = exceptionOf(state);
                CancellableTask cancellableTask = null;
                // Cancellation is checked only when the state holds no exception.
                if (exceptionOf == null) {
                    int i = this.dispatchMode;
                    if (i == 1 || i == 2) {
                        cancellableTask = (CancellableTask) context.get(ContextKeys.TASK_KEY);
                    }
                }
                // A task that is no longer active takes priority. onCancellation runs first, then
                // the continuation resumes with the cancellation cause as a failure.
                if (cancellableTask != null && !cancellableTask.isActiveNow()) {
                    CancellationException cancellationCause = cancellableTask.getCancellationCause();
                    onCancellation(cancellationCause);
                    continuation.resumeWith(ResultKt.createFailure(cancellationCause));
                } else if (exceptionOf != null) {
                    continuation.resumeWith(new ExceptionResult(exceptionOf));
                } else {
                    continuation.resumeWith(takeState(state));
                }
            } finally {
                // Restores unless the undispatched context reports it cannot. With no thread
                // elements, undispatchedContext is null and the restore still runs.
                if (undispatchedContext == null || undispatchedContext.canRestore()) {
                    ThreadContextUtils.restoreThreadContext(coroutineContext, updateState);
                }
            }
        } catch (DispatchException e) {
            CoroutineExceptions.handleCoroutineException(delegate().getContext(), e.cause);
        } catch (Throwable th) {
            handleFatalException(th);
        }
    }
}
