/*
 * Byte string view over a range of a shared array: offset and length pick out the bytes, reads are
 * relative to offset, and substrings make new views over the same array rather than copying, with
 * the shared EMPTY for zero length. Equality with literal or other sub strings compares array
 * ranges directly; any other kind is asked to compare itself against this one.
 */
package unnamed;

import java.io.IOException;

public final class SubByteString extends LeafByteString {

    public final int length;
    public final int offset;
    public final byte[] bytes;

    public SubByteString(int offset, int length, byte[] bytes) {
        // The range is checked against the array length before any field is set.
        ByteString.checkRange(offset, offset + length, bytes.length);
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int b() {
        return this.length;
    }

    @Override
    public final byte a(int i) {
        // i is relative to the view: with offset 4, a(0) reads bytes[4]; callers keep i below
        // length.
        return this.bytes[this.offset + i];
    }

    @Override
    public final LeafByteString c(int start, int end) {
        // The new view starts at this offset plus start, so a view at offset 4 sliced from 2
        // begins at array index 6 and shares the same array.
        int subStringLength = ByteString.checkRange(start, end, this.length);
        if (subStringLength == 0) {
            return ByteString.EMPTY;
        }
        int offset = this.offset;
        return new SubByteString(offset + start, subStringLength, this.bytes);
    }

    @Override
    public final void d(int i, byte[] target) {
        System.arraycopy(this.bytes, this.offset, target, 0, i);
    }

    @Override
    public final void e(ByteOutput output) throws IOException {
        byte[] data = this.bytes;
        int length = this.length;
        int offset = this.offset;
        output.c(offset, length, data);
    }

    @Override
    public final boolean g(ByteString other) {
        boolean isLiteral;
        int totalSize = b();
        // Literal and sub strings are compared here; any other type compares from its own side by
        // calling its g with this.
        if (!(other instanceof LiteralByteString)) {
            if (!(other instanceof SubByteString)) {
                return other.g(this);
            }
            isLiteral = false;
        } else {
            isLiteral = true;
        }
        int otherSize = other.b();
        if (totalSize > otherSize) {
            StringBuilder sb = new StringBuilder();
            sb.append("Length too large: ");
            sb.append(totalSize);
            sb.append(totalSize);
            throw new IllegalArgumentException(sb.toString());
        }
        if (totalSize > other.b()) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Ran off end of other: 0, ");
            sb2.append(totalSize);
            sb2.append(", ");
            sb2.append(other.b());
            throw new IllegalArgumentException(sb2.toString());
        }
        byte[] data = this.bytes;
        int offset = this.offset;
        if (isLiteral) {
            // A literal's bytes start at index 0 of its array, so 0 is passed as the other start
            // beside this view's offset.
            return ByteString.m(offset, 0, totalSize, data, ((LiteralByteString) other).bytes);
        }
        if (other instanceof SubByteString) {
            SubByteString subByteString = (SubByteString) other;
            return ByteString.m(offset, subByteString.offset, totalSize, data, subByteString.bytes);
        }
        return other.c(0, totalSize).equals(c(offset, totalSize + offset));
    }

    @Override
    public final int h(int i, int i2) {
        return Internal.a(i, this.offset, i2, this.bytes);
    }
}
