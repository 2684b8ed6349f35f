/*
 * Suspends a coroutine until a listenable future finishes. A future that is already done is read
 * at once. Otherwise a cancellable continuation is resumed by a listener on the future, and
 * cancelling the coroutine runs a handler that is given the worker and the future.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CancellableContinuation;

public abstract class ListenableAwaiter {
    public static final String TAG = WorkLogger.createLogTag("WorkerWrapper");

    public static final Object awaitFuture(FlowSource2 future, AsyncWorker worker, SuspendLambda continuation) {
        try {
            try {
                if (future.isDone()) {
                    // get() on a done future is retried after each interrupt, and the interrupt
                    // flag is restored before returning or rethrowing so it is not lost.
                    var interrupted = false;
                    while (true) {
                        Object result;
                        try {
                            result = future.get();
                        } catch (InterruptedException e) {
                            interrupted = true;
                            continue;
                        } catch (Throwable th) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw th;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        return result;
                    }
                }
            } catch (ExecutionException e) {
                // The task's own exception is thrown instead of the ExecutionException wrapper.
                var cause = e.getCause();
                throw cause;
            }
            final var cancellable = new CancellableContinuation(1, Continuations.intercepted(continuation));
            cancellable.initCancellability();
            var callback = new FutureCompletionRunnable((Object) future, cancellable, (byte) 9);
            future.addListener(callback, DirectExecutor.INSTANCE);
            cancellable.invokeOnCancellation(new CompletionHandler(worker, future, (byte) 1));
            return cancellable.getResult();
        } catch (Throwable undeclared) {
            // Checked throwables leave unwrapped through the generic rethrow, because this method
            // declares none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
