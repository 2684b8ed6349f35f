package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeFeatureLimit implements FfiConverterRustBuffer<FeatureLimit> {
    public static final FfiConverterOptionalTypeFeatureLimit INSTANCE = new FfiConverterOptionalTypeFeatureLimit();

    private FfiConverterOptionalTypeFeatureLimit() {}

    @Override
    public long allocationSize_I7RO_PI(FeatureLimit value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeFeatureLimit.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(FeatureLimit value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeFeatureLimit.INSTANCE.write(value, buf);
        }
    }

    @Override
    public FeatureLimit read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeFeatureLimit.INSTANCE.read(buf);
    }
}
