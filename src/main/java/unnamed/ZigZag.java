/*
 * Zigzag decoding maps 0, 1, 2, 3 and 4 to 0, -1, 1, -2 and 2, for int and long alike.
 */
package unnamed;

public abstract class ZigZag {

    public static final DurationNs[] timeouts = {new DurationNs(120000000000L), new DurationNs(300000000000L)};

    public static final int decode(int n) {
        return (-(n & 1)) ^ (n >>> 1);
    }

    public static final long decodeLong(long zigzag) {
        return (-(zigzag & 1)) ^ (zigzag >>> 1);
    }
}
