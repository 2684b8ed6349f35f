package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeClipQueryTotal implements FfiConverterRustBuffer<ClipQueryTotal> {
    public static final FfiConverterOptionalTypeClipQueryTotal INSTANCE = new FfiConverterOptionalTypeClipQueryTotal();

    private FfiConverterOptionalTypeClipQueryTotal() {}

    @Override
    public long allocationSize_I7RO_PI(ClipQueryTotal value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeClipQueryTotal.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(ClipQueryTotal value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeClipQueryTotal.INSTANCE.write(value, buf);
        }
    }

    @Override
    public ClipQueryTotal read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeClipQueryTotal.INSTANCE.read(buf);
    }
}
