/*
 * Resumes a continuation with the outcome held by a kotlinx DispatchedTask, turning a state that
 * carries an exception into a failed Result and any other state into its successful value. Without
 * undispatched, the continuation is resumed directly. With it, the continuation must be a
 * DispatchedContinuation, and its inner continuation is resumed on the current thread with the
 * coroutine's thread-context elements installed.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class ContinuationResumer {
    public static final void resume(DispatchedTask task, Continuation continuation, boolean undispatched) {
        // The state is taken once, and that same object feeds both the exception check and the
        // success value.
        Object state = task.takeState$kotlinx_coroutines_core();
        Throwable exceptionOrNull = task.getExceptionalResult$kotlinx_coroutines_core(state);
        Object result = exceptionOrNull != null ? ResultKt.createFailure(exceptionOrNull) : task.getSuccessfulResult$kotlinx_coroutines_core(state);
        if (!undispatched) {
            continuation.resumeWith(result);
            return;
        }
        continuation.getClass();
        // The undispatched path requires a DispatchedContinuation; any other type fails this cast.
        DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
        Continuation delegate = dispatched.continuation;
        Object obj = dispatched.countOrElement;
        CoroutineContext context = delegate.getContext();
        // Resume inside the delegate's thread context and restore it afterwards.
        Object updateState = ThreadContextKt.updateThreadContext(context, obj);
        // When thread elements were installed, an UndispatchedCoroutine in the completion chain
        // may be recorded to take part in restoring them.
        UndispatchedCoroutine updateThreadContext = updateState != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContextKt.updateUndispatchedCompletion(delegate, context, updateState) : null;
        try {
            delegate.resumeWith(result);
        } finally {
            // Restores the previous context when no UndispatchedCoroutine was recorded or when its
            // clearThreadContext returns true; the finally block runs even if resumeWith throws.
            if (updateThreadContext == null || updateThreadContext.clearThreadContext()) {
                ThreadContextKt.restoreThreadContext(context, updateState);
            }
        }
    }
}
