package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeLogoInfo implements FfiConverterRustBuffer<LogoInfo> {
    public static final FfiConverterOptionalTypeLogoInfo INSTANCE = new FfiConverterOptionalTypeLogoInfo();

    private FfiConverterOptionalTypeLogoInfo() {}

    @Override
    public long allocationSize_I7RO_PI(LogoInfo value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeLogoInfo.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(LogoInfo value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeLogoInfo.INSTANCE.write(value, buf);
        }
    }

    @Override
    public LogoInfo read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeLogoInfo.INSTANCE.read(buf);
    }
}
