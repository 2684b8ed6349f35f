/*
 * Runs a task repeatedly on the scheduled executor held by an ExecutorHolder, using fixed-rate or
 * fixed-delay timing according to mode. The task and the callable passed to schedule are wrapped
 * together in a PriorityRunnable2, and the returned ScheduledFuture controls the repetition.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedRateScheduler implements Scheduler {
    /**
     * Mode 0 selects fixed rate; any other value selects fixed delay.
     */
    public final byte mode;
    public final ExecutorHolder executor;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit timeUnit;

    public FixedRateScheduler(ExecutorHolder executorHolder, Runnable runnable, long delay, long period,
                              TimeUnit unit, byte mode) {
        this.mode = mode;
        executor = executorHolder;
        task = runnable;
        initialDelay = delay;
        this.period = period;
        timeUnit = unit;
    }

    @Override
    public final ScheduledFuture schedule(TaggedAdapter wrappedCallable) {
        // Fixed rate times each run from the start of the previous one, while fixed delay times it
        // from the end of the previous one; the wrapper is given a different byte for each.
        switch (mode) {
            case 0: {
                return executor.scheduledExecutor.scheduleAtFixedRate(
                        new PriorityRunnable2(executor, task, wrappedCallable, (byte) 0),
                        initialDelay,
                        period,
                        timeUnit);
            }
            default: {
                return executor.scheduledExecutor.scheduleWithFixedDelay(
                        new PriorityRunnable2(executor, task, wrappedCallable, (byte) 2),
                        initialDelay,
                        period,
                        timeUnit);
            }
        }
    }
}
