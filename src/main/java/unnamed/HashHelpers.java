package unnamed;

/**
 * The hash steps of {@link Formats} under the name some callers use.
 */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int mixString(int hash, int multiplier, Object value) {
        return Formats.combine(hash, multiplier, value);
    }

    public static int hashCombineObject(Object value, int hash, int multiplier) {
        return Formats.combine(hash, multiplier, value);
    }

    public static int hashCombineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
