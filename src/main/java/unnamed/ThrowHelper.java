package unnamed;

/**
 * Throws a NullPointerException for a value that must not be null.
 */
public final class ThrowHelper {
    private ThrowHelper() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
