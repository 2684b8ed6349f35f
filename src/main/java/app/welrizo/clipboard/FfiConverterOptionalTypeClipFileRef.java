package app.welrizo.clipboard;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeClipFileRef implements FfiConverterRustBuffer<ClipFileRef> {
    public static final FfiConverterOptionalTypeClipFileRef INSTANCE = new FfiConverterOptionalTypeClipFileRef();

    private FfiConverterOptionalTypeClipFileRef() {
    }

    /**
     * A zero tag means null. For any nonzero tag the ClipFileRef encoding follows.
     */
    public ClipFileRef read(ByteBuffer buf) {
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeClipFileRef.INSTANCE.read(buf);
    }

    public long allocationSize_I7RO_PI(ClipFileRef value) {
        if (value == null) {
            return 1;
        }
        return FfiConverterTypeClipFileRef.INSTANCE.allocationSize_I7RO_PI(value) + 1;
    }

    /**
     * Write puts tag 1 before the value, or only tag 0 for null, matching the size computed above.
     */
    public void write(ClipFileRef value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeClipFileRef.INSTANCE.write(value, buf);
    }
}
