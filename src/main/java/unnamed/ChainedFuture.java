/*
 * Runs a two-stage asynchronous chain. run waits on firstFuture, passes its value through mapper
 * to get secondFuture, and hooks a listener onto that second future; errors from either step go to
 * the listener's setException. The inherited delegate holds the overall outcome. cancel, get and
 * run coordinate through three shared pieces of state: the volatile secondFuture, a one-slot
 * cancelQueue that carries cancel's interrupt flag to run, and doneLatch, which run opens in its
 * finally block so that blocked get calls can move on to the second stage.
 */
package unnamed;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ChainedFuture extends io2 implements Runnable {
    public ResultMapper mapper;
    public ExecutableFuture firstFuture;
    public volatile ExecutableFuture secondFuture;
    /**
     * Capacity 1. cancel puts its mayInterruptIfRunning flag here, so that run can cancel the
     * second future with the same flag if it finds the delegate already cancelled after creating
     * that future.
     */
    public final LinkedBlockingQueue cancelQueue;
    /**
     * Opened by run's finally block on every exit path from run.
     */
    public final CountDownLatch doneLatch;

    /**
     * Blocks until an element is available and retries if the thread is interrupted while waiting.
     * It re-asserts the interrupt status before returning or throwing, so callers still see the
     * interrupt.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue linkedBlockingQueue) {
        boolean interrupted = false;
        while (true) {
            try {
                Object take = linkedBlockingQueue.take();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return take;
            } catch (InterruptedException unused) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The method continues only if the delegate accepts the cancel. If the delegate refuses,
        // nothing is queued and false is returned.
        if (!this.delegate.cancel(mayInterruptIfRunning)) {
            return false;
        }
        LinkedBlockingQueue linkedBlockingQueue = this.cancelQueue;
        Boolean boolValueOf = mayInterruptIfRunning;
        boolean interrupted = false;
        // The put on the one-slot queue is retried across interrupts and the interrupt status is
        // restored afterwards, so the flag always reaches the queue for run to take.
        while (true) {
            try {
                linkedBlockingQueue.put(boolValueOf);
                break;
            } catch (InterruptedException unused) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        // Both stages are cancelled with the same flag. Either may already be null, because run
        // clears firstFuture when it finishes and secondFuture is set only after mapping.
        ExecutableFuture executableFuture = this.firstFuture;
        if (executableFuture != null) {
            executableFuture.cancel(mayInterruptIfRunning);
        }
        ExecutableFuture executableFuture2 = this.secondFuture;
        if (executableFuture2 != null) {
            executableFuture2.cancel(mayInterruptIfRunning);
        }
        return true;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // Waits in stage order: the first future, then the latch that marks run as finished, then
        // the second future, and only then reads the delegate's value. The early get calls surface
        // a failed stage's exception before the latch wait.
        if (!this.delegate.isDone()) {
            ExecutableFuture executableFuture = this.firstFuture;
            if (executableFuture != null) {
                executableFuture.get();
            }
            this.doneLatch.await();
            ExecutableFuture executableFuture2 = this.secondFuture;
            if (executableFuture2 != null) {
                executableFuture2.get();
            }
        }
        return this.delegate.get();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!this.delegate.isDone()) {
            // The timeout is converted to nanoseconds so that each wait's elapsed time can be
            // subtracted from one budget. Example: 1 second becomes 1,000,000,000 ns; if the first
            // future takes 300 ms, the latch and the later waits share the remaining 700 ms.
            TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
            if (timeUnit != timeUnit2) {
                j = timeUnit2.convert(j, timeUnit);
                timeUnit = timeUnit2;
            }
            ExecutableFuture executableFuture = this.firstFuture;
            if (executableFuture != null) {
                long nanoTime = System.nanoTime();
                executableFuture.get(j, timeUnit);
                j -= Math.max(0L, System.nanoTime() - nanoTime);
            }
            long nanoTime2 = System.nanoTime();
            // If the latch does not open within the remaining budget, run has not finished, and
            // this is reported as a TimeoutException.
            if (!this.doneLatch.await(j, timeUnit)) {
                throw new TimeoutException();
            }
            j -= Math.max(0L, System.nanoTime() - nanoTime2);
            ExecutableFuture executableFuture2 = this.secondFuture;
            if (executableFuture2 != null) {
                executableFuture2.get(j, timeUnit);
            }
        }
        return this.delegate.get(j, timeUnit);
    }

    @Override
    public final void run() {
        try {
            Object objD;
            try {
                // A cancelled first stage cancels this chain without interruption. A failed first
                // stage passes its cause to the listener. In both cases the finally block still
                // runs.
                objD = SurfaceResults.getResult(this.firstFuture);
            } catch (CancellationException e) {
                cancel(false);
                return;
            } catch (ExecutionException e2) {
                Throwable cause = e2.getCause();
                RequestState state = this.listener;
                if (state != null) {
                    state.setException(cause);
                }
                return;
            }
            ExecutableFuture executableFutureApply = this.mapper.apply(objD);
            this.secondFuture = executableFutureApply;
            // Checked after secondFuture is published. If cancel ran in the meantime, its flag is
            // taken from cancelQueue, waiting if cancel has not put it yet, and the new future is
            // cancelled and dropped.
            if (this.delegate.isCancelled()) {
                executableFutureApply.cancel(((Boolean) takeUninterruptibly(this.cancelQueue)).booleanValue());
                this.secondFuture = null;
            } else {
                executableFutureApply.addListener(new TaggedRunnable((byte) 3, this, executableFutureApply, false), DirectExecutor.getInstance());
            }
        } catch (UndeclaredThrowableException e3) {
            Throwable cause2 = e3.getCause();
            RequestState state2 = this.listener;
            if (state2 != null) {
                state2.setException(cause2);
            }
        } catch (Exception e4) {
            RequestState state3 = this.listener;
            if (state3 != null) {
                state3.setException(e4);
            }
        } catch (Error e5) {
            RequestState state4 = this.listener;
            if (state4 != null) {
                state4.setException(e5);
            }
        } finally {
            // Clearing mapper and firstFuture releases them once they have been used. Counting
            // down last means get proceeds only after secondFuture holds its final value.
            this.mapper = null;
            this.firstFuture = null;
            this.doneLatch.countDown();
        }
    }

    public ChainedFuture(ResultMapper mapper, ExecutableFuture future) {
        LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue(1);
        this.cancelQueue = linkedBlockingQueue;
        this.doneLatch = new CountDownLatch(1);
        this.mapper = mapper;
        future.getClass();
        this.firstFuture = future;
    }
}
