/*
 * Represents an ASN.1 bit string whose first byte is the pad-bit count. It is built either from
 * raw bytes or from nested bit string parts, which concatBytes joins into one array. isConstructed
 * chooses between the primitive and the constructed form, and encodeTo and encodedLength must
 * agree on the bytes each form produces. The constructed form writes tag 35, an indefinite length
 * byte 0x80, the content and two closing zero bytes. Long raw content inside it is split into
 * segments.
 */
package unnamed;

import java.io.IOException;

public final class ConstructedBitString extends FixedCodec {
    public final FixedCodec[] parts;

    public ConstructedBitString(int padBits, byte[] bytes) {
        super(padBits, bytes);
        this.parts = null;
    }

    public ConstructedBitString(FixedCodec[] bytes) {
        super(concatBytes(bytes));
        this.parts = bytes;
    }

    public static byte[] concatBytes(FixedCodec[] fixedCodecArr) {
        // With no parts the result is a single zero pad byte, that is, an empty bit string.
        if (fixedCodecArr.length == 0) {
            return new byte[]{0};
        }
        if (fixedCodecArr.length == 1) {
            // A single part's array is returned as it is, not copied.
            return fixedCodecArr[0].bytes;
        }
        int i = 0;
        for (int i2 = 0; i2 < fixedCodecArr.length - 1; i2++) {
            byte[] bArr = fixedCodecArr[i2].bytes;
            // Every part except the last must have zero pad bits, since padding can only sit at
            // the end of the joined bits.
            if (bArr[0] != 0) {
                WindowHelper.throwIllegalArgument("only the last nested bitstring can have padding");
                return null;
            }
            // Counts only content bytes, leaving out each part's pad byte.
            i += bArr.length - 1;
        }
        byte[] bArr2 = fixedCodecArr[fixedCodecArr.length - 1].bytes;
        byte[] bArr3 = new byte[bArr2.length + i];
        // The joined array takes the last part's pad byte. Example: parts {0,A,B} and {3,C} give i
        // = 2 and a length of 2 + 2 = 4, so the result is {3,A,B,C}.
        bArr3[0] = bArr2[0];
        int i3 = 1;
        for (FixedCodec bitString : fixedCodecArr) {
            byte[] bArr4 = bitString.bytes;
            System.arraycopy(bArr4, 1, bArr3, i3, bArr4.length - 1);
            i3 += bArr4.length - 1;
        }
        return bArr3;
    }

    @Override // unnamed.FixedCodec
    public final void encodeTo(TaggedAdapter taggedAdapter, boolean z) throws IOException {
        // Primitive form: tag 3 written according to z, then the length, then all bytes including
        // the pad byte.
        if (!isConstructed()) {
            int length = this.bytes.length;
            taggedAdapter.writeOptionalTag(3, z);
            taggedAdapter.writeVarint32(length);
            taggedAdapter.writeBytes(this.bytes, 0, length);
            return;
        }
        taggedAdapter.writeOptionalTag(35, z);
        taggedAdapter.writeByte(128);
        FixedCodec[] fixedCodecArr = this.parts;
        if (fixedCodecArr != null) {
            taggedAdapter.writeMessageArray(fixedCodecArr);
        } else {
            byte[] bArr = this.bytes;
            if (bArr.length >= 2) {
                byte b = bArr[0];
                // content is written in segments of at most 999 bytes after the pad byte
                int i2 = 1;
                int i5 = bArr.length - 1;
                // Example: 2500 content bytes give two full segments of 999 bytes, each written
                // with length 1000 and a zero pad byte. A final segment then holds the remaining
                // 502 bytes plus the real pad byte.
                while (i5 > 999) {
                    taggedAdapter.writeByte(3);
                    taggedAdapter.writeVarint32(1000);
                    taggedAdapter.writeByte(0);
                    taggedAdapter.writeBytes(bArr, i2, 999);
                    i2 += 999;
                    i5 -= 999;
                }
                taggedAdapter.writeByte(3);
                taggedAdapter.writeVarint32(i5 + 1);
                taggedAdapter.writeByte(b);
                taggedAdapter.writeBytes(bArr, i2, i5);
            }
        }
        // These two zero bytes end the indefinite-length encoding started by the 0x80 byte.
        taggedAdapter.writeByte(0);
        taggedAdapter.writeByte(0);
    }

    @Override // unnamed.FixedCodec
    public final boolean isConstructed() {
        // A raw array longer than 1000 bytes (the pad byte plus more than 999 content bytes) is
        // written in the segmented form.
        return this.parts != null || this.bytes.length > 1000;
    }

    @Override // unnamed.FixedCodec
    public final int encodedLength(boolean z) {
        if (!isConstructed()) {
            return TaggedAdapter.computeSizeWithFlag(this.bytes.length, z);
        }
        // Base size of the constructed form: three bytes for the 0x80 length byte and the two
        // closing zeros, plus one for the tag when z is true.
        int i = z ? 4 : 3;
        FixedCodec[] fixedCodecArr = this.parts;
        if (fixedCodecArr != null) {
            for (int i2 = 0; i2 < this.parts.length; i2++) {
                i += fixedCodecArr[i2].encodedLength(true);
            }
        } else {
            byte[] bArr = this.bytes;
            if (bArr.length >= 2) {
                // Number of full 999-byte segments. Subtracting 2 keeps an exact multiple from
                // producing an empty last segment. Example: length 2001 (2000 content bytes) gives
                // 1999 / 999 = 2 full segments, and a last segment of 2001 - 1998 = 3 bytes, which
                // matches what encodeTo writes.
                int length = (bArr.length - 2) / 999;
                return TaggedAdapter.computeSizeWithFlag(bArr.length - (length * 999), true) + ((TaggedAdapter.computeSizeWithFlag(1000, true) * length) + i);
            }
        }
        return i;
    }
}
