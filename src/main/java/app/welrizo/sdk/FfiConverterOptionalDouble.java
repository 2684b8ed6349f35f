/*
 * Encodes a nullable Double as a presence tag byte, followed by the FfiConverterDouble encoding
 * when the value is not null.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalDouble implements FfiConverterRustBuffer<Double> {
    private FfiConverterOptionalDouble() { }
    public static final FfiConverterOptionalDouble INSTANCE = new FfiConverterOptionalDouble();

    @Override
    public Double read(ByteBuffer buf) {
        // A zero tag yields null without consuming further bytes. Any other tag reads a Double.
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterDouble.INSTANCE.read(buf);
    }

    @Override
    public void write(Double value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterDouble.INSTANCE.write(value, buf);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(Double value) {
        if (value == null) {
            /**
             * Only the byte of the Option variant
             */
            return 1L;
        } else {
            // The tag byte is added to the inner converter's size for a present value.
            return 1L + FfiConverterDouble.INSTANCE.allocationSize_I7RO_PI_2(value);
        }
    }
}
