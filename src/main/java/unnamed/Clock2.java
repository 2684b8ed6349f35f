package unnamed;

import android.os.SystemClock;
import java.util.function.Supplier;

/**
 * The clock that source leases are timed by: milliseconds since boot (SystemClock.elapsedRealtime),
 * so that a lease's expiry, set from INSTANCE.now() when it is acquired, compares with the
 * ELAPSED_REALTIME time its expired leases are evicted at.
 */
public final class Clock2 implements ClockSource {
    public static final Clock2 INSTANCE = new Clock2();
    public static final Supplier<Long> ELAPSED_REALTIME = SystemClock::elapsedRealtime;

    private Clock2() {
    }

    @Override
    public Object now() {
        return SystemClock.elapsedRealtime();
    }
}
