/*
 * A ScheduledFuture built on uy2 that reports a zero delay in every unit and ranks before anything
 * it is compared with, so it always reads as already due.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedFutureTask extends uy2 implements ScheduledFuture {

    public DelayedFutureTask(Object delayFuture, byte scheduledFuture) {
        super(delayFuture, scheduledFuture);
    }

    @Override public final int compareTo(Object delayed) {
        return -1;
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return 0;
    }
}
