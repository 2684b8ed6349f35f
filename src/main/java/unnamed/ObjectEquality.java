/*
 * Null-safe equality: two nulls, or the same reference, count as equal.
 */
package unnamed;

public abstract class ObjectEquality {
    public static boolean areEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
