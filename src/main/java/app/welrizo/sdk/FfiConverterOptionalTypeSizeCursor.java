package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeSizeCursor implements FfiConverterRustBuffer<SizeCursor> {
    public static final FfiConverterOptionalTypeSizeCursor INSTANCE = new FfiConverterOptionalTypeSizeCursor();

    private FfiConverterOptionalTypeSizeCursor() {}

    @Override
    public long allocationSize_I7RO_PI(SizeCursor value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeSizeCursor.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(SizeCursor value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeSizeCursor.INSTANCE.write(value, buf);
        }
    }

    @Override
    public SizeCursor read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeSizeCursor.INSTANCE.read(buf);
    }
}
