package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeClipQuery implements FfiConverterRustBuffer<ClipQuery> {
    public static final FfiConverterOptionalTypeClipQuery INSTANCE = new FfiConverterOptionalTypeClipQuery();

    private FfiConverterOptionalTypeClipQuery() {}

    @Override
    public long allocationSize_I7RO_PI(ClipQuery value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeClipQuery.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(ClipQuery value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeClipQuery.INSTANCE.write(value, buf);
        }
    }

    @Override
    public ClipQuery read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeClipQuery.INSTANCE.read(buf);
    }
}
