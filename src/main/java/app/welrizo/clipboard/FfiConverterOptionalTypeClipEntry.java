package app.welrizo.clipboard;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeClipEntry implements FfiConverterRustBuffer<ClipEntry> {
    public static final FfiConverterOptionalTypeClipEntry INSTANCE = new FfiConverterOptionalTypeClipEntry();

    private FfiConverterOptionalTypeClipEntry() {
    }

    /**
     * A zero tag returns null, and any nonzero tag reads a ClipEntry after it.
     */
    public ClipEntry read(ByteBuffer buf) {
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeClipEntry.INSTANCE.read(buf);
    }

    public long allocationSize_I7RO_PI(ClipEntry value) {
        if (value == null) {
            return 1;
        }
        return FfiConverterTypeClipEntry.INSTANCE.allocationSize_I7RO_PI(value) + 1;
    }

    /**
     * A null entry writes a single zero byte. Otherwise it writes tag 1 and then the entry.
     */
    public void write(ClipEntry value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeClipEntry.INSTANCE.write(value, buf);
    }
}
