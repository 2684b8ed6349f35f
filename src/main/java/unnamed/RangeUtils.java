package unnamed;

/** Keeps ints within bounds and makes int ranges, under the names some callers use (bodies in MathUtils). */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static int coerceIn(int value, int min, int max) {
        return MathUtils.clamp(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return MathUtils.clamp(value, min, max);
    }

    public static IntRange2 until(int start, int end) {
        return MathUtils.until(start, end);
    }
}
