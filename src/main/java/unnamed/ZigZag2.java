/*
 * Decodes zigzag ints, mapping even codes to non-negative values: 4 gives 2, and 3 gives -2.
 */
package unnamed;

public abstract class ZigZag2 {
    public static final int ZERO = 0;

    public static int decodeZigZag(int encodedInt) {
        return (-(encodedInt & 1)) ^ (encodedInt >>> 1);
    }
}
