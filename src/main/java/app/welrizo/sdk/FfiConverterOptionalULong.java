package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.UnsignedLong;

/**
 * Encodes a nullable value as a one-byte tag, followed by the inner encoding only when present.
 */
public final class FfiConverterOptionalULong implements FfiConverterRustBuffer<UnsignedLong> {
    
    public static final FfiConverterOptionalULong INSTANCE = new FfiConverterOptionalULong();
    private FfiConverterOptionalULong() { }

    @Override
    public UnsignedLong read(ByteBuffer buffer) {
        // Any nonzero tag counts as present, though write only emits 1.
        if (buffer.get() == (byte) 0) {
            return null;
        }
        return new UnsignedLong(FfiConverterULong.INSTANCE.read_I7RO_PI(buffer));
    }

    @Override
    public long allocationSize_I7RO_PI(UnsignedLong value) {
        if (value == null) {
            // Null costs just the tag byte.
            return 1L;
        } else {
            return 1L + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.data);
        }
    }

    @Override
    public void write(UnsignedLong value, ByteBuffer buffer) {
        if (value == null) {
            buffer.put((byte) 0);
        } else {
            buffer.put((byte) 1);
            FfiConverterULong.INSTANCE.write_4PLdz1A(value.data, buffer);
        }
    }
}
