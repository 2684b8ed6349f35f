package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypePauseStatus implements FfiConverterRustBuffer<PauseStatus> {
    public static final FfiConverterOptionalTypePauseStatus INSTANCE = new FfiConverterOptionalTypePauseStatus();

    private FfiConverterOptionalTypePauseStatus() {}

    @Override
    public long allocationSize_I7RO_PI(PauseStatus value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypePauseStatus.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(PauseStatus value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypePauseStatus.INSTANCE.write(value, buf);
        }
    }

    @Override
    public PauseStatus read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypePauseStatus.INSTANCE.read(buf);
    }
}
