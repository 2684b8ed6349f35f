package unnamed;

/**
 * The argument, state and null checks of {@link Checks} under the name some callers use.
 */
public final class ArgumentChecks2 {
    private ArgumentChecks2() {
    }

    public static <T> T checkNotNull(T value) {
        return Checks.checkNotNull(value);
    }

    public static <T> T checkNotNull(T value, Object message) {
        return Checks.checkNotNull(value, message);
    }

    public static <T> T requireNonNull(T value, Object message) {
        return Checks.checkNotNull(value, message);
    }

    public static String checkNotEmpty(String value) {
        return Checks.checkNotEmpty(value);
    }

    public static void checkState(String message, boolean condition) {
        Checks.checkState(condition, message);
    }

    public static void checkState(boolean condition, Object message) {
        Checks.checkState(condition, message);
    }

    public static void checkArgument(boolean condition, Object message) {
        Checks.checkArgument(condition, message);
    }

    public static void check(boolean condition, Object message) {
        Checks.checkArgument(condition, message);
    }

    public static void require(boolean condition, Object message) {
        Checks.checkArgument(condition, message);
    }
}
