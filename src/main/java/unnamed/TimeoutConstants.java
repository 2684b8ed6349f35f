package unnamed;

/**
 * Both values are set once at class load: no retries and a 10-second timeout.
 */
public abstract class TimeoutConstants {
    public static final int RETRY_COUNT;
    public static final long TIMEOUT;

    static {
        RETRY_COUNT = 0;
        // Read only so that d12 is initialized before the duration is built.
        fu2 companion = d12.Y;
        TIMEOUT = vv8.c(10, g12.SECONDS);
    }
}
