package unnamed;

/**
 * The rounding of {@link MathUtils} under the names some callers use.
 */
public final class RoundingUtils {
    private RoundingUtils() {
    }

    public static int roundToInt(double value) {
        return MathUtils.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return MathUtils.roundToInt(value);
    }

    public static int round(double value) {
        return MathUtils.roundToInt(value);
    }

    public static int round(float value) {
        return MathUtils.roundToInt(value);
    }

    public static int roundFloat(float value) {
        return MathUtils.roundToInt(value);
    }

    public static int roundDouble(double value) {
        return MathUtils.roundToInt(value);
    }
}
