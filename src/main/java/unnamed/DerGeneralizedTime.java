/*
 * DER form of a generalized time. encode and encodedLength both call canonicalBytes, which
 * rewrites the stored contents into one normalized spelling, so the declared length always matches
 * the bytes written under tag 24. The DER and DL conversions return the object itself.
 */
package unnamed;

import java.io.IOException;

public final class DerGeneralizedTime extends GeneralizedTime {
    // Pads a time without minutes or seconds and strips trailing fractional zeros before the 'Z'.
    public final byte[] canonicalBytes() {
        byte[] value = this.contents;
        // Contents that do not end in the ASCII 'Z' byte are returned unchanged, and so are Z
        // times that have seconds but no fraction.
        if (value[value.length - 1] != 90) {
            return value;
        }
        if (!this.hasMinutes()) {
            byte[] tmp = new byte[value.length + 4];
            System.arraycopy(value, 0, tmp, 0, value.length - 1);
            // The final byte is replaced by five bytes copied from a constant, which makes the
            // array four bytes longer.
            System.arraycopy(Utf8Codec.stringToBytes(""), 0, tmp, value.length - 1, 5);
            return tmp;
        }
        if (!this.hasSeconds()) {
            byte[] tmp = new byte[value.length + 2];
            System.arraycopy(value, 0, tmp, 0, value.length - 1);
            System.arraycopy(Utf8Codec.stringToBytes(""), 0, tmp, value.length - 1, 3);
            return tmp;
        }
        if (!this.hasFractionalSeconds()) {
            return value;
        }
        // Scans back from the byte before 'Z' over ASCII '0' bytes. For example, ...30.500Z stops
        // on the 5 and becomes ...30.5Z.
        int lastFractional = value.length - 2;
        for (; lastFractional > 0 && value[lastFractional] == 48; --lastFractional) {
        }
        // If only the dot is left, it is dropped as well, so ...30.000Z becomes ...30Z.
        if (value[lastFractional] == 46) {
            byte[] tmp = new byte[lastFractional + 1];
            System.arraycopy(value, 0, tmp, 0, lastFractional);
            tmp[lastFractional] = 90;
            return tmp;
        }
        byte[] tmp = new byte[lastFractional + 2];
        System.arraycopy(value, 0, tmp, 0, lastFractional + 1);
        tmp[lastFractional + 1] = 90;
        return tmp;
    }

    @Override
    public final void encode(TaggedAdapter out, boolean withTag) throws IOException {
        out.writeTaggedBytes(24, withTag, canonicalBytes());
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return TaggedAdapter.computeSizeWithFlag(canonicalBytes().length, withTag);
    }

    @Override
    public final SerializableValue toDerObject() {
        return this;
    }

    @Override
    public final SerializableValue toDlObject() {
        return this;
    }

    public DerGeneralizedTime(byte[] bytes) {
        super(bytes);
    }

    public DerGeneralizedTime(String time) {
        super(time);
    }
}
