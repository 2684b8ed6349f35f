/*
 * Schedules one cleanup run ten minutes ahead on the executor from the supplier, at most once
 * across all instances, because the static flag is read and set under the class lock. The task is
 * wrapped in SafeRunnable and then in a continuation whose listener runs on zw1.INSTANCE.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class CleanupScheduler implements unnamed.CleanupTask3 {
    public final sz5 executorSupplier;

    public static boolean cleanupScheduled;

    public CleanupScheduler(sz5 executorSupplier) {
        this.executorSupplier = executorSupplier;
    }

    @Override
    public final void schedule() {
        synchronized (CleanupScheduler.class) {
            if (!cleanupScheduled) {
                unnamed.CleanupAction cleanupAction = new unnamed.CleanupAction(this);
                TimeUnit timeUnit = TimeUnit.MINUTES;
                unnamed.ScheduledService service = (unnamed.ScheduledService) this.executorSupplier.get();
                unnamed.CleanupRunnable cleanupRunnable = new unnamed.CleanupRunnable(this, cleanupAction, service);
                unnamed.SafeRunnable task = new unnamed.SafeRunnable(Executors.callable(cleanupRunnable, null));
                ScheduledFuture future = service.executor.schedule(task, 10L, timeUnit);
                unnamed.AbstractContinuation continuation = new unnamed.AbstractContinuation(task, future);
                continuation.addListener(new unnamed.FutureResultRunnable(continuation, (byte) 1), zw1.INSTANCE);
                // Set last, so if any step above throws, the flag stays false and a later call
                // schedules again.
                cleanupScheduled = true;
            }
        }
    }
}
