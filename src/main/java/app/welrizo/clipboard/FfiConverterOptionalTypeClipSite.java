package app.welrizo.clipboard;

import java.nio.ByteBuffer;

// An optional value: a flag byte, then the value when the flag is 1.
public final class FfiConverterOptionalTypeClipSite implements FfiConverterRustBuffer<ClipSite> {
    public static final FfiConverterOptionalTypeClipSite INSTANCE = new FfiConverterOptionalTypeClipSite();

    private FfiConverterOptionalTypeClipSite() {
    }

    @Override
    public ClipSite read(ByteBuffer buf) {
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeClipSite.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(ClipSite value) {
        if (value == null) {
            return 1;
        }
        return FfiConverterTypeClipSite.INSTANCE.allocationSize_I7RO_PI(value) + 1;
    }

    @Override
    public void write(ClipSite value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeClipSite.INSTANCE.write(value, buf);
    }
}
