package unnamed;

/**
 * The equality test of {@link Checks} under the name some callers use.
 */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Checks.areEqual(first, second);
    }
}
