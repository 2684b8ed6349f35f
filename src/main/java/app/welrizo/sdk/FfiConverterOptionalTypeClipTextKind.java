package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeClipTextKind implements FfiConverterRustBuffer<ClipTextKind> {
    public static final FfiConverterOptionalTypeClipTextKind INSTANCE = new FfiConverterOptionalTypeClipTextKind();

    private FfiConverterOptionalTypeClipTextKind() {}

    @Override
    public long allocationSize_I7RO_PI(ClipTextKind value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeClipTextKind.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(ClipTextKind value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeClipTextKind.INSTANCE.write(value, buf);
        }
    }

    @Override
    public ClipTextKind read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeClipTextKind.INSTANCE.read(buf);
    }
}
