package unnamed;

/** Rejects the floating point values that JSON has no form for (NaN and the infinities). */
public final class NumberValidator {
    private NumberValidator() {
    }

    public static void requireFinite(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException(value + " is not a valid double value as per JSON specification. To override this behavior, use GsonBuilder.serializeSpecialFloatingPointValues() method.");
        }
    }

    /** Rejects a number string too long to parse safely, as Gson's number limits do. */
    public static void validate(String value) {
        com.google.gson.internal.NumberLimits.parseBigInteger(value);
    }

    /** Narrows a read long to an int, failing on overflow as the other fields do. */
    public static int toInt(long value) {
        return Math.toIntExact(value);
    }
}
