package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeLicenseSessionRefreshFailureReason implements FfiConverterRustBuffer<LicenseSessionRefreshFailureReason> {
    public static final FfiConverterOptionalTypeLicenseSessionRefreshFailureReason INSTANCE = new FfiConverterOptionalTypeLicenseSessionRefreshFailureReason();

    private FfiConverterOptionalTypeLicenseSessionRefreshFailureReason() {}

    @Override
    public long allocationSize_I7RO_PI(LicenseSessionRefreshFailureReason value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeLicenseSessionRefreshFailureReason.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(LicenseSessionRefreshFailureReason value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeLicenseSessionRefreshFailureReason.INSTANCE.write(value, buf);
        }
    }

    @Override
    public LicenseSessionRefreshFailureReason read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeLicenseSessionRefreshFailureReason.INSTANCE.read(buf);
    }
}
