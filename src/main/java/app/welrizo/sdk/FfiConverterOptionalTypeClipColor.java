/*
 * Nullable wrapper over FfiConverterTypeClipColor: write puts a 0 byte for null, or a 1 byte
 * followed by the color's encoding, and read reverses this.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeClipColor implements FfiConverterRustBuffer<ClipColor> {
    public static final FfiConverterOptionalTypeClipColor INSTANCE = new FfiConverterOptionalTypeClipColor();

    private FfiConverterOptionalTypeClipColor() {}

    @Override
    public long allocationSize_I7RO_PI(ClipColor value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeClipColor.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(ClipColor value, ByteBuffer buf) {
        // Writing null emits one byte, consistent with the size of 1 reported for null.
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeClipColor.INSTANCE.write(value, buf);
        }
    }

    @Override
    public ClipColor read(ByteBuffer buf) {
        // The tag byte is taken before the inner read.
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeClipColor.INSTANCE.read(buf);
    }
}
