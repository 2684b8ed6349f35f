package unnamed;

/**
 * An unsigned byte, held as the byte with the same bits.
 */
public final class UnsignedByte {
    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }
}
