/*
 * Chooses the shared DeviceClock once, at class load. It uses kind 0 when nanosecond elapsed time
 * can be read and kind 1 otherwise.
 */
package unnamed;

import android.os.SystemClock;

public abstract class MonotonicClock {
    public static final DeviceClock clock;

    static {
        // Probes elapsedRealtimeNanos and falls back to elapsedRealtime if it throws.
        DeviceClock deviceClock;
        try {
            SystemClock.elapsedRealtimeNanos();
            deviceClock = new DeviceClock((byte) 0);
        } catch (Throwable e) {
            SystemClock.elapsedRealtime();
            deviceClock = new DeviceClock((byte) 1);
        }
        clock = deviceClock;
    }
}
