/*
 * A deferred result that starts with no parent job, can be completed with a failure, and suspends
 * callers in resolveWith until a value is available.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DeferredValue extends AbstractDeferred implements ResultProvider {
    /**
     * Builds a fresh ClipboardState2 on every call from this deferred and two shared function
     * singletons, each passed through checkFunction with 3 first.
     */
    @Override
    public final ClipboardState2 getPolicy() {
        AwaitInternalRegFunction makeCancellation = AwaitInternalRegFunction.INSTANCE;
        TypeCasts.checkFunction(3, makeCancellation);
        AwaitProcessResFunction processResume = AwaitProcessResFunction.INSTANCE;
        TypeCasts.checkFunction(3, processResume);
        return new ClipboardState2(this, makeCancellation, processResume, null);
    }

    /**
     * Wraps the exception in a FailureResult and returns completeWith's answer unchanged.
     */
    public final boolean tryResumeWithException(Throwable exception) {
        return completeWith(new FailureResult(exception, false));
    }

    @Override
    public final Object resolveWith(Continuation continuation) {
        return awaitValue(continuation);
    }

    public DeferredValue() {
        super(true);
        attachToParent(null);
    }
}
