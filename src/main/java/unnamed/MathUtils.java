package unnamed;

/**
 * Keeps numbers within bounds. The callers use several names; each type has one body, which
 * fails for an empty range (maximum below minimum).
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }

    public static int clamp(int value, int max) {
        return value > max ? max : value;
    }

    public static int coerceAtMost(int value, int max) {
        return clamp(value, max);
    }

    public static int clampFraction(int value, int max) {
        return clamp(value, max);
    }

    public static long clamp(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }

    public static long clamp(long value, long max) {
        return value > max ? max : value;
    }

    public static long coerceAtMost(long value, long max) {
        return clamp(value, max);
    }

    public static long clampFraction(long value, long max) {
        return clamp(value, max);
    }

    public static float clamp(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }

    public static float clamp(float value, float max) {
        return value > max ? max : value;
    }

    public static float coerceAtMost(float value, float max) {
        return clamp(value, max);
    }

    public static float clampFraction(float value, float max) {
        return clamp(value, max);
    }

    public static double clamp(double value, double min, double max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }

    public static double clamp(double value, double max) {
        return value > max ? max : value;
    }

    public static double coerceAtMost(double value, double max) {
        return clamp(value, max);
    }

    public static double clampFraction(double value, double max) {
        return clamp(value, max);
    }

    public static int clampInt(int value, int min, int max) {
        return clamp(value, min, max);
    }

    public static long clampInt(long value, long min, long max) {
        return clamp(value, min, max);
    }

    public static float clampInt(float value, float min, float max) {
        return clamp(value, min, max);
    }

    public static double clampInt(double value, double min, double max) {
        return clamp(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return clamp(value, min, max);
    }

    public static long coerceIn(long value, long min, long max) {
        return clamp(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return clamp(value, min, max);
    }

    public static double coerceIn(double value, double min, double max) {
        return clamp(value, min, max);
    }

    public static int clampLong(int value, int min, int max) {
        return clamp(value, min, max);
    }

    public static long clampLong(long value, long min, long max) {
        return clamp(value, min, max);
    }

    public static float clampLong(float value, float min, float max) {
        return clamp(value, min, max);
    }

    public static double clampLong(double value, double min, double max) {
        return clamp(value, min, max);
    }

    public static int clampFloat(int value, int min, int max) {
        return clamp(value, min, max);
    }

    public static long clampFloat(long value, long min, long max) {
        return clamp(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return clamp(value, min, max);
    }

    public static double clampFloat(double value, double min, double max) {
        return clamp(value, min, max);
    }

    /**
     * The nearest whole number; NaN has none.
     */
    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(value)));
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    // Int ranges (Kotlin's until and rangeTo).

    /** The ints from start up to, not including, end. */
    public static IntRange2 until(int start, int end) {
        return end <= Integer.MIN_VALUE ? IntRange2.EMPTY : new IntRange2(start, end - 1, 1);
    }

    public static IntRange2 rangeUntil(int start, int end) {
        return until(start, end);
    }

    public static IntRange2 range(int start, int end) {
        return until(start, end);
    }
}
