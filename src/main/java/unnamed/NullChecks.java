package unnamed;

/**
 * The null check of {@link Checks} under the name some callers use.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T value) {
        return Checks.checkNotNull(value);
    }
}
