/*
 * Runs a task through a scheduler and keeps the returned ScheduledFuture as the delegate. When
 * this future completes, done() cancels the delegate. Ordering and delay queries pass straight
 * through to the delegate.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledFuture2 extends FutureBase implements ScheduledFuture {
    public final ScheduledFuture delegate;

    public DelegatingScheduledFuture2(Scheduler scheduler) {
        this.delegate = scheduler.schedule(new TaggedAdapter(this, (byte) 22));
    }

    @Override
    public final void done() {
        Future future = this.delegate;
        // The delegate's task is interrupted only when the stored value is a Flags marked
        // cancelled; any other value cancels it without interrupting.
        var isCancelled = false;
        var obj = value;
        if (obj instanceof Flags) {
            if (((Flags) obj).cancelled) {
                isCancelled = true;
            }
        }
        future.cancel(isCancelled);
    }

    @Override
    public final int compareTo(Object o) {
        var other = (Delayed) o;
        return this.delegate.compareTo(other);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }
}
