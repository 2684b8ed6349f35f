/*
 * Shared constants: a retry count of zero and a ten-second timeout held as a Kotlin Duration long.
 */
package unnamed;

public abstract class TimeoutConstants {
    public static final int RETRY_COUNT;
    public static final long TIMEOUT;

    static {
        RETRY_COUNT = 0;
        TIMEOUT = DurationKt.durationOfInt(10, DurationUnit.SECONDS);
    }
}
