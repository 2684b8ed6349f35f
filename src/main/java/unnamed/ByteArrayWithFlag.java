/*
 * Pairs a byte array, stored as given without copying, with a boolean flag.
 */
package unnamed;

public final class ByteArrayWithFlag {
    public final byte[] bytes;
    public final boolean flag;

    public ByteArrayWithFlag(byte[] bytes, boolean flag) {
        this.bytes = bytes;
        this.flag = flag;
    }
}
