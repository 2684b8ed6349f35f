/*
 * Joins the first end - l code points of chars with the l code points that end at start.
 */
package unnamed;

public abstract class Utf8Helper {
    public static final String sliceAndJoin(int i, int[] chars, int start, int end) {
        // l = max(i, end / 2), capped at end; for example, i = 2 and end = 10 give l = 5.
        int l = Math.max(i, end / 2);
        if (l > end) {
            l = end;
        }
        return StringConcat.concat(new String(chars, 0, end - l), "", new String(chars, start - l, l));
    }
}
