/*
 * Interface for delayed work: implementers resume a continuation after a delay, and schedule by
 * default passes a runnable to the coroutines library's default delay mechanism.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CancellableContinuation;

public interface DelayedScheduler
{
    void dispatch(long delay, CancellableContinuation continuation);

    default kotlinx.coroutines.DisposableHandle schedule(final long delay, final Runnable runnable, final CoroutineContext context) {
        // The returned handle can be disposed to cancel the pending runnable.
        return kotlinx.coroutines.DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(delay, runnable, context);
    }
}
