/*
 * Two helpers for futures. getUninterruptibly reads the result of a future that has already
 * completed, retrying through interrupts and restoring the interrupt flag afterwards.
 * nonCancellationPropagating returns a completed future unchanged; otherwise it creates a
 * NonCancellingFuture that keeps the source and is registered on it as a listener.
 */
package unnamed;

import java.util.concurrent.Future;

public abstract class FutureHelper {
    public static Object getUninterruptibly(Future future) {
        try {
            // Only completed futures are accepted; any other future is reported through
            // WindowHelper.throwIllegalState, and null is returned only if that call returns.
            if (future.isDone()) {
                boolean interrupted = false;
                Object result;
                while (true) {
                    try {
                        result = future.get();
                    } catch (InterruptedException e) {
                        interrupted = true;
                        continue;
                    } catch (Throwable e) {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        // Failures from get, such as ExecutionException, are rethrown as they are,
                        // without unwrapping.
                        throw rethrowUnchecked(e);
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    return result;
                }
            } else {
                WindowHelper.throwIllegalState(MessageFormatter.lenientFormat("Future was expected to be done: %s", future));
                return null;
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public static ExecutableFuture nonCancellationPropagating(ExecutableFuture future) {
        if (future.isDone()) {
            return future;
        }
        NonCancellingFuture wrapper = new NonCancellingFuture();
        wrapper.source = future;
        // The wrapper runs as a listener of the source, through SameThreadExecutor.INSTANCE, once
        // the source finishes.
        future.addListener(wrapper, SameThreadExecutor.INSTANCE);
        return wrapper;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
