package unnamed;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    /**
     * The throwable's class name and message, as Throwable.toString gives them.
     */
    public static String describe(Throwable throwable) {
        return throwable.toString();
    }
}
