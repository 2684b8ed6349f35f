/*
 * Static guard helpers that return quietly when a condition holds and otherwise hand off to
 * Assertions, Logger2 or ThrowHelper.
 */
package unnamed;

import java.util.Locale;

public abstract class Preconditions {
    public static void checkState(boolean condition) {
        if (condition) {
            return;
        }
        Assertions.fail();
    }

    public static void checkStateWithMessage(boolean condition, String message) {
        if (!condition) {
            Logger2.throwIllegalArgument(message);
        }
    }

    /**
     * Both bounds are inclusive: with min 0 and max 10, a value of 10 passes and 11 raises the too
     * high message.
     */
    public static void checkInRange(int value, int min, String name, int max) {
        if (value < min) {
            Locale locale = Locale.US;
            throw new IllegalArgumentException(name + " is out of range of [" + min + ", " + max + "");
        }
        if (value > max) {
            Locale locale2 = Locale.US;
            throw new IllegalArgumentException(name + " is out of range of [" + min + ", " + max + "] (too high)");
        }
    }

    public static void checkNonNegative(int value) {
        // Zero counts as non-negative and passes.
        if (value >= 0) {
            return;
        }
        Assertions.fail();
    }

    public static void checkNotNull(Object obj, String errorMessage) {
        if (obj == null) {
            ThrowHelper.throwNullPointer(errorMessage);
        }
    }

    /**
     * Against the usual order, the message comes first here and the condition second.
     */
    public static void checkArgumentWithMessage(String message, boolean condition) {
        if (!condition) {
            Logger2.throwIllegalState(message);
        }
    }
}
