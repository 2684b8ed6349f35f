package unnamed;

/**
 * An unsigned short, held as the short with the same bits.
 */
public final class UnsignedShort {
    public final short value;

    public UnsignedShort(short value) {
        this.value = value;
    }
}
