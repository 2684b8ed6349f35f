/*
 * Byte-string view over a whole byte array: size, byteAt, hashing, copying and writing all cover
 * the array from index 0, while substring hands out a SlicedByteString over the same array.
 * Equality compares bytes directly against another LiteralByteString2 or a slice and otherwise
 * defers to the other value.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfv;

import java.util.Arrays;

public final class LiteralByteString2 extends FieldCodec {

    public final byte[] bytes;

    public LiteralByteString2(byte[] data) {
        this.bytes = data;
    }

    @Override // unnamed.FieldCodec
    public final byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override // unnamed.FieldCodec
    public final int partialHash(int hash, int length) {
        return HashUtil.partialHash(hash, 0, length, this.bytes);
    }

    @Override // unnamed.FieldCodec
    public final int size() {
        return this.bytes.length;
    }

    @Override // unnamed.FieldCodec
    public final FieldCodec substring(int start, int end) {
        byte[] data = this.bytes;
        // A checkRange result of 0 yields the shared EMPTY value; any other result is passed with
        // start and the array to a new SlicedByteString.
        int checkRange = FieldCodec.checkRange(start, end, data.length);
        return checkRange == 0 ? FieldCodec.EMPTY : new SlicedByteString(start, checkRange, data);
    }

    @Override // unnamed.FieldCodec
    public final void copyTo(int length, byte[] target) {
        // Copies the first length bytes into target, starting at index 0 of both arrays.
        System.arraycopy(this.bytes, 0, target, 0, 0 + length);
    }

    @Override // unnamed.FieldCodec
    public final void writeTo(VarintUtil output) throws zzfv {
        byte[] data = this.bytes;
        output.writeRawBytes(0, data.length, data);
    }

    @Override // unnamed.FieldCodec
    public final boolean equalsTo(FieldCodec other) {
        boolean isLiteral = other instanceof LiteralByteString2;
        byte[] data = this.bytes;
        if (isLiteral) {
            LiteralByteString2 literal = (LiteralByteString2) other;
            byte[] otherBytes = literal.bytes;
            return Arrays.equals(data, otherBytes);
        }
        // Neither a literal nor a slice: the check is reversed so the other type's own equalsTo
        // decides.
        if (!(other instanceof SlicedByteString)) {
            return other.equalsTo(this);
        }
        SlicedByteString slicedByteString = (SlicedByteString) other;
        // A slice must be at least as long as this string, otherwise an IllegalArgumentException
        // is thrown.
        int size = size();
        if (size > slicedByteString.length) {
            throw new IllegalArgumentException("Length too large: " + size + size);
        }
        int otherLength = slicedByteString.length;
        if (size > otherLength) {
            WindowHelper.throwIllegalArgument(Logger2.format("Ran off end of other: 0, ", size, ", ", otherLength));
            return false;
        }
        if (isLiteral) {
            LiteralByteString2 literal = (LiteralByteString2) other;
            return FieldCodec.equalsRange(0, 0, size, data, literal.bytes);
        }
        if (!(other instanceof SlicedByteString)) {
            return other.substring(0, size).equals(substring(0, size));
        }
        SlicedByteString slice = (SlicedByteString) other;
        byte[] sliceBytes = slice.bytes;
        // Compares size bytes of this array from index 0 with the slice's array from its offset,
        // e.g. offset 3 and size 2 check data[0..1] against sliceBytes[3..4].
        return FieldCodec.equalsRange(0, slice.offset, size, data, sliceBytes);
    }
}
