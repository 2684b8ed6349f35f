package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeGcReport implements FfiConverterRustBuffer<GcReport> {
    public static final FfiConverterOptionalTypeGcReport INSTANCE = new FfiConverterOptionalTypeGcReport();

    private FfiConverterOptionalTypeGcReport() {}

    @Override
    public long allocationSize_I7RO_PI(GcReport value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeGcReport.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(GcReport value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeGcReport.INSTANCE.write(value, buf);
        }
    }

    @Override
    public GcReport read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeGcReport.INSTANCE.read(buf);
    }
}
