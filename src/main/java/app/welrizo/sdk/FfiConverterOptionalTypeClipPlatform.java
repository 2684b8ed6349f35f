package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeClipPlatform implements FfiConverterRustBuffer<ClipPlatform> {
    public static final FfiConverterOptionalTypeClipPlatform INSTANCE = new FfiConverterOptionalTypeClipPlatform();

    private FfiConverterOptionalTypeClipPlatform() {}

    @Override
    public long allocationSize_I7RO_PI(ClipPlatform value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeClipPlatform.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(ClipPlatform value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeClipPlatform.INSTANCE.write(value, buf);
        }
    }

    @Override
    public ClipPlatform read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeClipPlatform.INSTANCE.read(buf);
    }
}
