package unnamed;

/**
 * The failures of {@link Failures} under the name some callers use.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void fail(Object message) {
        Failures.fail(message);
    }

    /**
     * Fails with the prefix followed by the value, e.g. "Bad sequence size: 3".
     */
    public static void fail(int value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    /**
     * Fails with the prefix, the value and the suffix, in that order.
     */
    public static void illegalState(Object value, String suffix, String prefix) {
        throw new IllegalStateException(prefix + value + suffix);
    }
}
