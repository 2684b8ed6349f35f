package app.welrizo.clipboard;

import java.nio.ByteBuffer;

public final class FfiConverterByteArray implements FfiConverterRustBuffer<byte[]> {
    public static final FfiConverterByteArray INSTANCE = new FfiConverterByteArray();

    private FfiConverterByteArray() {
    }

    /**
     * Layout is a 4-byte length followed by the raw bytes.
     */
    public byte[] read(ByteBuffer buf) {
        // A negative length read here makes the array allocation throw.
        byte[] byteArray = new byte[buf.getInt()];
        buf.get(byteArray);
        return byteArray;
    }

    public long allocationSize_I7RO_PI(byte[] value) {
        // A 10-byte array needs 14 bytes.
        return value.length + 4L;
    }

    public void write(byte[] value, ByteBuffer buf) {
        buf.putInt(value.length);
        buf.put(value);
    }
}
