/*
 * Encodes a nullable byte array as a presence tag byte, 0 for null and 1 otherwise, followed by
 * FfiConverterByteArray's encoding when present.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalByteArray implements FfiConverterRustBuffer<byte[]> {
    private FfiConverterOptionalByteArray() { }
    public static final FfiConverterOptionalByteArray INSTANCE = new FfiConverterOptionalByteArray();

    @Override
    public byte[] read(ByteBuffer buf) {
        // Only 0 means absent; any other tag byte falls through to reading an array.
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterByteArray.INSTANCE.read(buf);
    }

    @Override
    public void write(byte[] value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterByteArray.INSTANCE.write(value, buf);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(byte[] value) {
        if (value == null) {
            /**
             * Only the byte of the Option variant
             */
            return 1L;
        } else {
            // The size is the tag byte plus whatever FfiConverterByteArray reports for the array.
            return 1L + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }
}
