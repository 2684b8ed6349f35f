/*
 * Encodes a nullable UnsignedByte as a one-byte tag followed, when present, by the value written
 * by FfiConverterUByte; read, allocationSize_I7RO_PI and write agree on that layout, and the
 * private constructor leaves INSTANCE as the only object.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.UnsignedByte;

public final class FfiConverterOptionalUByte implements FfiConverterRustBuffer<UnsignedByte> {
    
    public static final FfiConverterOptionalUByte INSTANCE = new FfiConverterOptionalUByte();
    private FfiConverterOptionalUByte() { }

    @Override
    public UnsignedByte read(ByteBuffer buffer) {
        // Only a zero tag means absent; any other tag byte is treated as present.
        if (buffer.get() == (byte) 0) {
            return null;
        }
        return new UnsignedByte(FfiConverterUByte.INSTANCE.read_Wa3L5BU(buffer));
    }

    @Override
    public long allocationSize_I7RO_PI(UnsignedByte value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterUByte.INSTANCE.allocationSize_qRK8ubM(value.value);
        }
    }

    @Override
    public void write(UnsignedByte value, ByteBuffer buffer) {
        if (value == null) {
            buffer.put((byte) 0);
        } else {
            buffer.put((byte) 1);
            FfiConverterUByte.INSTANCE.write_0ky7B_Q(value.value, buffer);
        }
    }
}
