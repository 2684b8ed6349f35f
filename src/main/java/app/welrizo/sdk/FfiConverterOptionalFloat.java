/*
 * Encodes a nullable Float as a tag byte, 0 when null and 1 otherwise, followed in the second case
 * by FfiConverterFloat's encoding.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalFloat implements FfiConverterRustBuffer<Float> {
    private FfiConverterOptionalFloat() { }
    public static final FfiConverterOptionalFloat INSTANCE = new FfiConverterOptionalFloat();

    @Override
    public Float read(ByteBuffer buf) {
        // Only tag 0 returns null, and nothing after the tag is read in that case.
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterFloat.INSTANCE.read(buf);
    }

    @Override
    public void write(Float value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterFloat.INSTANCE.write(value, buf);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(Float value) {
        if (value == null) {
            /**
             * Only the byte of the Option variant
             */
            return 1L;
        } else {
            // A present Float costs one tag byte plus the inner converter's size.
            return 1L + FfiConverterFloat.INSTANCE.allocationSize_I7RO_PI_2(value);
        }
    }
}
