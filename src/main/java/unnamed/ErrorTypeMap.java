package unnamed;

/** The message number of each ErrorType, by ordinal, as FormFieldFactory.problemMessage reads it. */
public final class ErrorTypeMap {
    public static final int[] CODES = {1, 2, 3, 4, 5};

    private ErrorTypeMap() {
    }
}
