/*
 * Gives a checked view of length bytes of the shared array Y, starting at offset. The constructor
 * validates the range against the array once, so g reads without a check, a reads with one, and d
 * copies from the view's start.
 */
package unnamed;

public final class ByteSubstring extends i70 {
    public final int offset;
    public final int length;

    public ByteSubstring(int start, int length, byte[] bytes) {
        super(bytes);
        i70.b(start, start + length, bytes.length);
        this.offset = start;
        this.length = length;
    }

    @Override
    public final byte g(int index) {
        return Y[offset + index];
    }

    @Override
    public final void d(int i, byte[] output) {
        System.arraycopy(Y, offset, output, 0, i);
    }

    @Override
    public final byte a(int index) {
        // (length - (index + 1)) | index is negative exactly when index < 0 or index >= length;
        // for example, length 4 and index 4 give -1 | 4, which is negative.
        if (((length - (index + 1)) | index) >= 0) return Y[offset + index];
        else {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(StringFormatter.concat(index,
                "Index < 0: "));
            } else {
                throw new ArrayIndexOutOfBoundsException(FormatUtils2.concat(
                "Index > length: ", index, ", ", (int) length));
            }
        }
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final int e() {
        return offset;
    }
}
