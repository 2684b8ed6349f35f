package app.welrizo.clipboard;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeClipDataStorage implements FfiConverterRustBuffer<ClipDataStorage> {
    public static final FfiConverterOptionalTypeClipDataStorage INSTANCE = new FfiConverterOptionalTypeClipDataStorage();

    private FfiConverterOptionalTypeClipDataStorage() {
    }

    /**
     * Tag 0 yields null without reading further. Otherwise the ClipDataStorage encoding is read
     * right after the tag.
     */
    public ClipDataStorage read(ByteBuffer buf) {
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeClipDataStorage.INSTANCE.read(buf);
    }

    /**
     * The size is the tag byte plus the inner size, or 1 for null.
     */
    public long allocationSize_I7RO_PI(ClipDataStorage value) {
        if (value == null) {
            return 1;
        }
        return FfiConverterTypeClipDataStorage.INSTANCE.allocationSize_I7RO_PI(value) + 1;
    }

    public void write(ClipDataStorage value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeClipDataStorage.INSTANCE.write(value, buf);
    }
}
