/*
 * Reads elapsed time since boot in nanoseconds and tests the device identity.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;

public final class DeviceClock {
    public final byte mode;

    public DeviceClock(byte b) {
        this.mode = b;
    }

    public final long elapsedNanos() {
        // Mode 0 reads the nanosecond clock; other modes scale milliseconds, e.g. 1500 ms gives
        // 1500000000 ns.
        switch (this.mode) {
            case 0:
                return SystemClock.elapsedRealtimeNanos();
            default:
                return SystemClock.elapsedRealtime() * 1000000;
        }
    }

    /**
     * True when manufacturer or brand matches the fixed name, ignoring case, and Build.DEVICE
     * matches "m55xq".
     */
    public static boolean isSamsungM55x() {
        String str = Build.MANUFACTURER;
        str.getClass();
        if (!str.equalsIgnoreCase("Samsung")) {
            String str2 = Build.BRAND;
            str2.getClass();
            if (!str2.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        return StringReplacer.equalsIgnoreCaseNullSafe(Build.DEVICE, "m55xq");
    }
}
