package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeLicenseSessionInfo implements FfiConverterRustBuffer<LicenseSessionInfo> {
    public static final FfiConverterOptionalTypeLicenseSessionInfo INSTANCE = new FfiConverterOptionalTypeLicenseSessionInfo();

    private FfiConverterOptionalTypeLicenseSessionInfo() {}

    @Override
    public long allocationSize_I7RO_PI(LicenseSessionInfo value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeLicenseSessionInfo.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(LicenseSessionInfo value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeLicenseSessionInfo.INSTANCE.write(value, buf);
        }
    }

    @Override
    public LicenseSessionInfo read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeLicenseSessionInfo.INSTANCE.read(buf);
    }
}
