/*
 * Holds a static guard that throws IllegalArgumentException for negative integers.
 */
package unnamed;

public abstract class ArgumentChecks {
    public static void checkNonNegative(final int value, final String name) {
        if (value >= 0) {
            return;
        }
        // For example, value -3 with name "count" gives "count cannot be negative but was: -3".
        final StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append(" cannot be negative but was: ");
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }
}
