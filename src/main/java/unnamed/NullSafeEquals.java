/*
 * True when both references are identical, including both null, or when first.equals(second)
 * holds.
 */
package unnamed;

public abstract class NullSafeEquals {
    public static boolean equalsNullSafe(Object first, Object second) {
        if(first != second) {
            return first != null && first.equals(second);
        }
        return true;
    }
}
