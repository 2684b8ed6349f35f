/*
 * Serializes a nullable UnsignedShort with a leading byte of 0 or 1, writing the inner value
 * through FfiConverterUShort only when that byte is 1; read returns null on a zero byte, otherwise
 * it wraps the decoded value in a new UnsignedShort.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.UnsignedShort;

public final class FfiConverterOptionalUShort implements FfiConverterRustBuffer<UnsignedShort> {
    
    public static final FfiConverterOptionalUShort INSTANCE = new FfiConverterOptionalUShort();
    private FfiConverterOptionalUShort() { }

    @Override
    public UnsignedShort read(ByteBuffer buffer) {
        if (buffer.get() == (byte) 0) {
            return null;
        }
        return new UnsignedShort(FfiConverterUShort.INSTANCE.read_BwKQO78(buffer));
    }

    @Override
    public long allocationSize_I7RO_PI(UnsignedShort value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(value.value);
        }
    }

    @Override
    public void write(UnsignedShort value, ByteBuffer buffer) {
        if (value == null) {
            // The tag alone is written for null, matching the 1 returned by
            // allocationSize_I7RO_PI.
            buffer.put((byte) 0);
        } else {
            buffer.put((byte) 1);
            FfiConverterUShort.INSTANCE.write_vckuEUM(value.value, buffer);
        }
    }
}
