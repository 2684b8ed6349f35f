/*
 * Holds a single byte fixed at construction.
 */
package unnamed;

public final class ByteTag {
    public final byte value;

    public ByteTag(byte value) {
        this.value = value;
    }
}
