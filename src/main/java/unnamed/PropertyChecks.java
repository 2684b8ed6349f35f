package unnamed;

/**
 * The lateinit check of {@link Checks} under the name some callers use.
 */
public final class PropertyChecks {
    private PropertyChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        Checks.throwUninitialized(propertyName);
    }
}
