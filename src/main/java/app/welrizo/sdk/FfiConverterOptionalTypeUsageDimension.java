package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeUsageDimension implements FfiConverterRustBuffer<UsageDimension> {
    public static final FfiConverterOptionalTypeUsageDimension INSTANCE = new FfiConverterOptionalTypeUsageDimension();

    private FfiConverterOptionalTypeUsageDimension() {}

    @Override
    public long allocationSize_I7RO_PI(UsageDimension value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeUsageDimension.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(UsageDimension value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeUsageDimension.INSTANCE.write(value, buf);
        }
    }

    @Override
    public UsageDimension read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeUsageDimension.INSTANCE.read(buf);
    }
}
