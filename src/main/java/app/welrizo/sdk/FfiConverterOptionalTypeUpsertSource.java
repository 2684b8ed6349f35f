package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeUpsertSource implements FfiConverterRustBuffer<UpsertSource> {
    public static final FfiConverterOptionalTypeUpsertSource INSTANCE = new FfiConverterOptionalTypeUpsertSource();

    private FfiConverterOptionalTypeUpsertSource() {}

    @Override
    public long allocationSize_I7RO_PI(UpsertSource value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeUpsertSource.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(UpsertSource value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeUpsertSource.INSTANCE.write(value, buf);
        }
    }

    @Override
    public UpsertSource read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeUpsertSource.INSTANCE.read(buf);
    }
}
