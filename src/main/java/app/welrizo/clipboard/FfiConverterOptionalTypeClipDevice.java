package app.welrizo.clipboard;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeClipDevice implements FfiConverterRustBuffer<ClipDevice> {
    public static final FfiConverterOptionalTypeClipDevice INSTANCE = new FfiConverterOptionalTypeClipDevice();

    private FfiConverterOptionalTypeClipDevice() {
    }

    /**
     * Reads the tag first. A zero tag returns null and leaves the buffer after the tag.
     */
    public ClipDevice read(ByteBuffer buf) {
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeClipDevice.INSTANCE.read(buf);
    }

    /**
     * The result must match the bytes write puts: one tag, plus the device encoding when present.
     */
    public long allocationSize_I7RO_PI(ClipDevice value) {
        if (value == null) {
            return 1;
        }
        return FfiConverterTypeClipDevice.INSTANCE.allocationSize_I7RO_PI(value) + 1;
    }

    public void write(ClipDevice value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeClipDevice.INSTANCE.write(value, buf);
    }
}
