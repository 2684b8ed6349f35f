package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypePauseScope implements FfiConverterRustBuffer<PauseScope> {
    public static final FfiConverterOptionalTypePauseScope INSTANCE = new FfiConverterOptionalTypePauseScope();

    private FfiConverterOptionalTypePauseScope() {}

    @Override
    public long allocationSize_I7RO_PI(PauseScope value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypePauseScope.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(PauseScope value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypePauseScope.INSTANCE.write(value, buf);
        }
    }

    @Override
    public PauseScope read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypePauseScope.INSTANCE.read(buf);
    }
}
