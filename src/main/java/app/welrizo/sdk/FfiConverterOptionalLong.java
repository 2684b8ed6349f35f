/*
 * Encodes a nullable Long as a presence tag byte, followed by the FfiConverterLong encoding when a
 * value exists.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalLong implements FfiConverterRustBuffer<Long> {
    private FfiConverterOptionalLong() { }
    public static final FfiConverterOptionalLong INSTANCE = new FfiConverterOptionalLong();

    @Override
    public Long read(ByteBuffer buf) {
        // Tag 0 means null. Any other byte is treated as present.
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterLong.INSTANCE.read(buf);
    }

    @Override
    public void write(Long value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterLong.INSTANCE.write(value, buf);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(Long value) {
        if (value == null) {
            /**
             * Only the byte of the Option variant
             */
            return 1L;
        } else {
            // A present value adds the tag byte to FfiConverterLong's reported size.
            return 1L + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value);
        }
    }
}
