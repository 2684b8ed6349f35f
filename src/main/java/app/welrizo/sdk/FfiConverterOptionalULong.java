/*
 * Reads and writes an optional ULong as a presence tag byte plus, when non-null, the
 * FfiConverterULong encoding; UnsignedBoxes converts between the boxed ULong and the form that
 * converter takes, in all three methods.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import kotlin.ULong;

public final class FfiConverterOptionalULong implements FfiConverterRustBuffer<ULong> {
    
    public static final FfiConverterOptionalULong INSTANCE = new FfiConverterOptionalULong();
    private FfiConverterOptionalULong() { }

    @Override
    public ULong read(ByteBuffer buffer) {
        if (buffer.get() == (byte) 0) {
            return null;
        }
        return UnsignedBoxes.boxULong(FfiConverterULong.INSTANCE.read_I7RO_PI(buffer));
    }

    @Override
    public long allocationSize_I7RO_PI(ULong value) {
        // Null needs only the tag byte; otherwise the size is one more than the inner encoding.
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(UnsignedBoxes.unboxULong(value));
        }
    }

    @Override
    public void write(ULong value, ByteBuffer buffer) {
        if (value == null) {
            buffer.put((byte) 0);
        } else {
            buffer.put((byte) 1);
            FfiConverterULong.INSTANCE.write_4PLdz1A(UnsignedBoxes.unboxULong(value), buffer);
        }
    }
}
