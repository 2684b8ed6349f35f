package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationResumer {
    public static final void resume(ResumableTask task, Continuation continuation, boolean undispatched) {
        Object state = task.getState();
        Throwable exceptionOrNull = task.getExceptionOrNull(state);
        Object result = exceptionOrNull != null ? new ResultFailure(exceptionOrNull) : task.getResult(state);
        if (!undispatched) {
            continuation.resumeWith(result);
            return;
        }
        continuation.getClass();
        StringableSpec dispatched = (StringableSpec) continuation;
        Continuation delegate = dispatched.delegate;
        Object obj = dispatched.stateValue;
        CoroutineContext context = delegate.getContext();
        // Resume inside the delegate's thread context and restore it afterwards.
        Object updateState = DispatchedCoroutine.updateState(context, obj);
        ThreadContextCoroutine updateThreadContext = updateState != DispatchedCoroutine.NO_THREAD_ELEMENTS ? CoroutineUtils1.updateThreadContext(delegate, context, updateState) : null;
        try {
            delegate.resumeWith(result);
        } finally {
            if (updateThreadContext == null || updateThreadContext.clearThreadContext()) {
                DispatchedCoroutine.restoreThreadContext(context, updateState);
            }
        }
    }
}
