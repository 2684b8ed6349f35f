/*
 * Maps a possibly null UnsignedInt to a presence byte, 0 for null and 1 otherwise, followed by the
 * FfiConverterUInt encoding of value.value; the size method counts that extra byte, so a null
 * costs exactly 1.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.UnsignedInt;

public final class FfiConverterOptionalUInt implements FfiConverterRustBuffer<UnsignedInt> {
    
    public static final FfiConverterOptionalUInt INSTANCE = new FfiConverterOptionalUInt();
    private FfiConverterOptionalUInt() { }

    @Override
    public UnsignedInt read(ByteBuffer buffer) {
        // Reading tests only for zero, so a tag of 2 or more also reads a value.
        if (buffer.get() == (byte) 0) {
            return null;
        }
        return new UnsignedInt(FfiConverterUInt.INSTANCE.read_OGnWXxg(buffer));
    }

    @Override
    public long allocationSize_I7RO_PI(UnsignedInt value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.value);
        }
    }

    @Override
    public void write(UnsignedInt value, ByteBuffer buffer) {
        if (value == null) {
            buffer.put((byte) 0);
        } else {
            buffer.put((byte) 1);
            FfiConverterUInt.INSTANCE.write_qim9Vi0(value.value, buffer);
        }
    }
}
