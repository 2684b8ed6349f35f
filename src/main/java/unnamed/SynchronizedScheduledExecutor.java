/*
 * Forwards each executor and scheduling call, under one lock, to a ScheduledThreadPoolExecutor
 * held in a field. That way a call always reaches the pool currently stored there. The pool starts
 * with one core thread from the shared NamedThreadFactory, zero keep-alive and a
 * RejectedTaskHandler. updateCorePoolSize first swaps in a fresh pool with the same setup if the
 * current one is shut down, then resizes it from a PoolConfig. close shuts the pool down and waits
 * until it terminates, switching to shutdownNow the first time the wait is interrupted.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SynchronizedScheduledExecutor implements Executor, ScheduledExecutorService, AutoCloseable {
    /**
     * One factory shared by every pool that any instance creates.
     */
    public static final NamedThreadFactory threadFactory;
    /**
     * Guards the executor field; after construction every read or write of it happens inside
     * synchronized (lock).
     */
    public final Object lock;
    public ScheduledThreadPoolExecutor executor;

    static {
        threadFactory = new NamedThreadFactory((byte) 0);
    }

    public SynchronizedScheduledExecutor() {
        super();
        this.lock = new Object();
        // Core size 1. A zero keep-alive applies only to threads above the core size.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, SynchronizedScheduledExecutor.threadFactory);
        executor.setKeepAliveTime(0L, TimeUnit.MILLISECONDS);
        // Rejected tasks, for example after shutdown, go to RejectedTaskHandler instead of the
        // pool's default abort policy.
        executor.setRejectedExecutionHandler(new RejectedTaskHandler());
        this.executor = executor;
    }

    @Override
    public final boolean awaitTermination(final long n, final TimeUnit unit) throws InterruptedException {
        // Waits outside the lock, on the pool captured under it, so other calls are not blocked.
        final ScheduledThreadPoolExecutor current;
        synchronized (this.lock) {
            current = this.executor;
        }
        return current.awaitTermination(n, unit);
    }

    public final void updateCorePoolSize(final PoolConfig poolConfig) {
        // poolConfig must not be null.
        poolConfig.getClass();
        final ThreadPoolExecutor current;
        synchronized (this.lock) {
            // A shut down pool is replaced by a fresh one before resizing
            if (this.executor.isShutdown()) {
                final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, SynchronizedScheduledExecutor.threadFactory);
                executor.setKeepAliveTime(0L, TimeUnit.MILLISECONDS);
                executor.setRejectedExecutionHandler(new RejectedTaskHandler());
                this.executor = executor;
            }
            current = this.executor;
        }
        // Resizing runs outside the lock on the captured pool. At least one core thread is kept,
        // so 0 workers gives 1 and 4 workers gives 4.
        current.setCorePoolSize(Math.max(1, poolConfig.workers().size()));
    }

    @Override
    public final void close() {
        if ((Object) this != ForkJoinPool.commonPool()) {
            // Shuts down, then waits in one-day slices; the method returns only once the pool
            // reports terminated.
            boolean terminated = this.isTerminated();
            if (!terminated) {
                this.shutdown();
                int interrupted = 0;
                while (!terminated) {
                    try {
                        terminated = this.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (final InterruptedException ex) {
                        // The first interrupt escalates to shutdownNow, which interrupts running
                        // tasks and drops queued ones. Later interrupts are ignored and the wait
                        // goes on.
                        if (interrupted == 0) {
                            this.shutdownNow();
                            interrupted = 1;
                        }
                    }
                }
                if (interrupted != 0) {
                    // The interrupt status cleared by the catch is restored before returning.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public final void execute(final Runnable runnable) {
        runnable.getClass();
        synchronized (this.lock) {
            // Submitting under the lock keeps a task from reaching a pool while updateCorePoolSize
            // is replacing it.
            this.executor.execute(runnable);
        }
    }

    @Override
    public final List invokeAll(final Collection collection) throws InterruptedException {
        synchronized (this.lock) {
            // The lock is held for the whole blocking call, so every other method of this object
            // waits until invokeAll returns; invokeAny below behaves the same way.
            return this.executor.invokeAll(collection);
        }
    }

    @Override
    public final List invokeAll(final Collection collection, final long n, final TimeUnit timeUnit) throws InterruptedException {
        synchronized (this.lock) {
            return this.executor.invokeAll(collection, n, timeUnit);
        }
    }

    @Override
    public final Object invokeAny(final Collection collection) throws InterruptedException, ExecutionException {
        synchronized (this.lock) {
            return this.executor.invokeAny(collection);
        }
    }

    @Override
    public final Object invokeAny(final Collection collection, final long n, final TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        synchronized (this.lock) {
            return this.executor.invokeAny(collection, n, unit);
        }
    }

    @Override
    public final boolean isShutdown() {
        synchronized (this.lock) {
            // Status queries take the lock too, so they report on the pool stored at that moment.
            return this.executor.isShutdown();
        }
    }

    @Override
    public final boolean isTerminated() {
        synchronized (this.lock) {
            return this.executor.isTerminated();
        }
    }

    @Override
    public final ScheduledFuture schedule(final Runnable runnable, final long n, final TimeUnit unit) {
        synchronized (this.lock) {
            return this.executor.schedule(runnable, n, unit);
        }
    }

    @Override
    public final ScheduledFuture schedule(final Callable callable, final long n, final TimeUnit unit) {
        synchronized (this.lock) {
            return this.executor.schedule(callable, n, unit);
        }
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(final Runnable runnable, final long n, final long n2, final TimeUnit unit) {
        synchronized (this.lock) {
            return this.executor.scheduleAtFixedRate(runnable, n, n2, unit);
        }
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(final Runnable runnable, final long n, final long n2, final TimeUnit unit) {
        synchronized (this.lock) {
            return this.executor.scheduleWithFixedDelay(runnable, n, n2, unit);
        }
    }

    @Override
    public final void shutdown() {
        synchronized (this.lock) {
            this.executor.shutdown();
        }
    }

    @Override
    public final List shutdownNow() {
        synchronized (this.lock) {
            // Returns the tasks that never started, as ScheduledThreadPoolExecutor.shutdownNow
            // gives them.
            return this.executor.shutdownNow();
        }
    }

    @Override
    public final Future submit(final Runnable runnable) {
        synchronized (this.lock) {
            return this.executor.submit(runnable);
        }
    }

    @Override
    public final Future submit(final Callable callable) {
        synchronized (this.lock) {
            return this.executor.submit(callable);
        }
    }

    @Override
    public final Future submit(final Runnable runnable, final Object o) {
        synchronized (this.lock) {
            return this.executor.submit(runnable, o);
        }
    }
}
