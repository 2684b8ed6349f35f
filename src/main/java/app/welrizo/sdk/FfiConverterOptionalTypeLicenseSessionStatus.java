package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeLicenseSessionStatus implements FfiConverterRustBuffer<LicenseSessionStatus> {
    public static final FfiConverterOptionalTypeLicenseSessionStatus INSTANCE = new FfiConverterOptionalTypeLicenseSessionStatus();

    private FfiConverterOptionalTypeLicenseSessionStatus() {}

    @Override
    public long allocationSize_I7RO_PI(LicenseSessionStatus value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeLicenseSessionStatus.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(LicenseSessionStatus value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeLicenseSessionStatus.INSTANCE.write(value, buf);
        }
    }

    @Override
    public LicenseSessionStatus read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeLicenseSessionStatus.INSTANCE.read(buf);
    }
}
