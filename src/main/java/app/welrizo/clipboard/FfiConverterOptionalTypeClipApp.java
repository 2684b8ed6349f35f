package app.welrizo.clipboard;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeClipApp implements FfiConverterRustBuffer<ClipApp> {
    public static final FfiConverterOptionalTypeClipApp INSTANCE = new FfiConverterOptionalTypeClipApp();

    private FfiConverterOptionalTypeClipApp() {
    }

    /**
     * Layout is a tag byte, 0 for null and 1 for present, then the ClipApp encoding only when
     * present.
     */
    public ClipApp read(ByteBuffer buf) {
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeClipApp.INSTANCE.read(buf);
    }

    /**
     * Keep in step with write: tag plus payload.
     */
    public long allocationSize_I7RO_PI(ClipApp value) {
        if (value == null) {
            return 1;
        }
        return FfiConverterTypeClipApp.INSTANCE.allocationSize_I7RO_PI(value) + 1;
    }

    public void write(ClipApp value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeClipApp.INSTANCE.write(value, buf);
    }
}
