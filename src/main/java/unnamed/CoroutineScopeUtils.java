package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineScopeUtils {

    // Wraps the context in a scope, adding a job when the context has none.
    public static final ContextScope scopeOf(CoroutineContext coroutineContext) {
        // VARIANT_3 is the context key under which all three methods look up the job.
        if (coroutineContext.get(AppHelper.VARIANT_3) != null) {
            return new ContextScope(coroutineContext);
        } else {
            return new ContextScope(coroutineContext.plus(ContextChecker.supervisorJob()));
        }
    }

    // Cancels the job of the scope; reports an error when the scope has no job.
    public static void cancelScope(CoroutineScope stateHolder2) {
        CoroutineContext state = stateHolder2.getCoroutineContext();
        CancellableTask cancellableTask = (CancellableTask) state.get(AppHelper.VARIANT_3);
        if (cancellableTask != null) {
            // Cancels without a specific cause.
            cancellableTask.cancelWith(null);
            return;
        }
        Errors.fail(stateHolder2, "Scope cannot be cancelled because it does not have a job: ");
    }

    // Starts the block in a new scope coroutine bound to the caller's continuation.
    public static final Object runUndispatched(BinaryFunction binaryFunction, Continuation continuation) {
        ed5 coroutine = new ed5(continuation, continuation.getContext());
        return kj1.a(coroutine, true, coroutine, binaryFunction);
    }

    // A scope without a job counts as active.
    public static final boolean isScopeActive(CoroutineScope stateHolder2) {
        CoroutineContext state = stateHolder2.getCoroutineContext();
        CancellableTask cancellableTask = (CancellableTask) state.get(AppHelper.VARIANT_3);
        return cancellableTask == null || cancellableTask.isCompleted();
    }
}
