package app.welrizo.clipboard;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeClipFileId implements FfiConverterRustBuffer<ClipFileId> {
    public static final FfiConverterOptionalTypeClipFileId INSTANCE = new FfiConverterOptionalTypeClipFileId();

    private FfiConverterOptionalTypeClipFileId() {
    }

    /**
     * Tag 0 is null, and any nonzero tag is followed by the ClipFileId encoding.
     */
    public ClipFileId read(ByteBuffer buf) {
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeClipFileId.INSTANCE.read(buf);
    }

    /**
     * A null value takes one byte, and a present one takes its inner size plus one.
     */
    public long allocationSize_I7RO_PI(ClipFileId value) {
        if (value == null) {
            return 1;
        }
        return FfiConverterTypeClipFileId.INSTANCE.allocationSize_I7RO_PI(value) + 1;
    }

    public void write(ClipFileId value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeClipFileId.INSTANCE.write(value, buf);
    }
}
