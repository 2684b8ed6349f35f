package app.welrizo.clipboard;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeClipContent implements FfiConverterRustBuffer<ClipContent> {
    public static final FfiConverterOptionalTypeClipContent INSTANCE = new FfiConverterOptionalTypeClipContent();

    private FfiConverterOptionalTypeClipContent() {
    }

    /**
     * Any nonzero tag counts as present, so read also accepts tags other than the 1 written below.
     */
    public ClipContent read(ByteBuffer buf) {
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeClipContent.INSTANCE.read(buf);
    }

    /**
     * Counts the tag byte, so a null value needs exactly one byte.
     */
    public long allocationSize_I7RO_PI(ClipContent value) {
        if (value == null) {
            return 1;
        }
        return FfiConverterTypeClipContent.INSTANCE.allocationSize_I7RO_PI(value) + 1;
    }

    public void write(ClipContent value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeClipContent.INSTANCE.write(value, buf);
    }
}
