/*
 * Exposes the first length bytes of a byte array as a byte sequence, with bounds-checked and
 * unchecked single-byte reads.
 */
package unnamed;

public final class LiteralByteString extends ByteInput {
    public final int length;

    public LiteralByteString(int i, byte[] bytes) {
        super(bytes);
        ByteString2.checkRange(0, i, bytes.length);
        this.length = i;
    }

    @Override
    public final byte byteAt(int index) {
        int size = this.length;
        // A single test covers both bounds: the OR is negative when index is below 0 or at least
        // size. For example, size 4 and index 4 give 4-5 = -1, which throws "Index > length".
        if ((size - (index + 1) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(Texts.concat(index, "Index < 0: "));
            } else {
                throw new ArrayIndexOutOfBoundsException(Messages.format("Index > length: ", index, ", ", size));
            }
        } else {
            return this.bytes[index];
        }
    }

    @Override
    public final byte unsafeByteAt(int index) {
        // Only the array bounds apply here, so indices from length up to the end of the array are
        // still read.
        return this.bytes[index];
    }

    @Override
    public final int size() {
        return this.length;
    }
}
