package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines' scope functions (CoroutineScope(), cancel, coroutineScope, isActive). */
public abstract class CoroutineScopeUtils {

    // Wraps the context in a scope, adding a job when the context has none.
    public static final ContextScope scopeOf(CoroutineContext coroutineContext) {
        if (coroutineContext.get(Job.Key) != null) {
            return new ContextScope(coroutineContext);
        } else {
            return new ContextScope(coroutineContext.plus(JobKt.Job(null)));
        }
    }

    public static final ContextScope create(CoroutineContext coroutineContext) {
        return scopeOf(coroutineContext);
    }

    // Cancels the job of the scope; fails when the scope has no job.
    public static void cancelScope(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }

    // Runs the block in a new scope coroutine bound to the caller's continuation.
    public static final Object runUndispatched(BinaryFunction binaryFunction, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(binaryFunction, continuation);
    }

    // A scope without a job counts as active.
    public static final boolean isScopeActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }
}
