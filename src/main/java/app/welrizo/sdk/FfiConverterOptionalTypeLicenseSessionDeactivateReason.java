package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeLicenseSessionDeactivateReason implements FfiConverterRustBuffer<LicenseSessionDeactivateReason> {
    public static final FfiConverterOptionalTypeLicenseSessionDeactivateReason INSTANCE = new FfiConverterOptionalTypeLicenseSessionDeactivateReason();

    private FfiConverterOptionalTypeLicenseSessionDeactivateReason() {}

    @Override
    public long allocationSize_I7RO_PI(LicenseSessionDeactivateReason value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeLicenseSessionDeactivateReason.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(LicenseSessionDeactivateReason value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeLicenseSessionDeactivateReason.INSTANCE.write(value, buf);
        }
    }

    @Override
    public LicenseSessionDeactivateReason read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeLicenseSessionDeactivateReason.INSTANCE.read(buf);
    }
}
