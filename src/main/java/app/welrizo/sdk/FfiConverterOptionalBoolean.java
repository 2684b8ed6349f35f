/*
 * Encodes a nullable Boolean as a one-byte presence tag followed, when present, by the value
 * written by FfiConverterBoolean.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalBoolean implements FfiConverterRustBuffer<Boolean> {
    private FfiConverterOptionalBoolean() { }
    public static final FfiConverterOptionalBoolean INSTANCE = new FfiConverterOptionalBoolean();

    @Override
    public Boolean read(ByteBuffer buf) {
        // Any tag other than 0 is treated as present, though write only emits 1.
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterBoolean.INSTANCE.read(buf);
    }

    @Override
    public void write(Boolean value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterBoolean.INSTANCE.write(value, buf);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(Boolean value) {
        if (value == null) {
            /**
             * Only the byte of the Option variant
             */
            return 1L;
        } else {
            // A present value costs the tag byte plus the Boolean converter's size.
            return 1L + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value);
        }
    }
}
