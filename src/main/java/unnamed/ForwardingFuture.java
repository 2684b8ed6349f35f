/*
 * Wraps an ExecutableFuture and forwards addListener and every Future call to it unchanged. The
 * delegate is either given by the caller or built from FutureAdapter with an adapter that holds
 * this wrapper. cancel and both get overloads can be overridden; the other methods are final.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ForwardingFuture implements ExecutableFuture {
    public FutureCompleter completer;
    public final ExecutableFuture delegate;

    public ForwardingFuture(ExecutableFuture executableFuture) {
        // getClass() throws NullPointerException on a null argument, so delegate is never null.
        executableFuture.getClass();
        this.delegate = executableFuture;
    }

    public ForwardingFuture() {
        // The adapter receives this wrapper while the constructor is still running.
        this.delegate = FutureAdapter.getFuture(new TaggedAdapter(this, (byte) 27));
    }

    @Override // unnamed.ExecutableFuture
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override // java.util.concurrent.Future
    public boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override // java.util.concurrent.Future
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override // java.util.concurrent.Future
    public Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.delegate.isDone();
    }
}
