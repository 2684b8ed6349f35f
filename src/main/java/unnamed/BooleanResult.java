/*
 * Holds a boolean outcome with an optional exception, plus shared true and false instances.
 */
package unnamed;

public final class BooleanResult {
    public static BooleanResult FALSE_RESULT;
    public static BooleanResult TRUE_RESULT;
    public final boolean value;
    public final RuntimeException exception;

    static {
        // In test mode both shared constants stay null; otherwise each is built with no exception.
        if (ClipOwner.IS_TEST_MODE) {
            FALSE_RESULT = null;
            TRUE_RESULT = null;
        } else {
            FALSE_RESULT = new BooleanResult(false, null);
            TRUE_RESULT = new BooleanResult(true, null);
        }
    }

    public BooleanResult(boolean value, RuntimeException exception) {
        this.value = value;
        this.exception = exception;
    }
}
