/*
 * Presents an ExecutableFuture as a ChainableFuture by forwarding every listener, cancellation,
 * status and get call, and toString, to the wrapped future. All state and results therefore live
 * only in the delegate.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingFuture extends ChainableFuture {
    public final ExecutableFuture delegate;

    /**
     * The delegate is stored as given. A null delegate is not rejected here, and the first
     * forwarded call on it throws NullPointerException.
     */
    public DelegatingFuture(ExecutableFuture executableFuture) {
        this.delegate = executableFuture;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling through this wrapper cancels the shared delegate itself, so every other
        // holder of that delegate sees the cancellation as well.
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }
}
