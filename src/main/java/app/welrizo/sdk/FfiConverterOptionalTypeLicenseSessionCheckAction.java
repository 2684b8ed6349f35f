package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeLicenseSessionCheckAction implements FfiConverterRustBuffer<LicenseSessionCheckAction> {
    public static final FfiConverterOptionalTypeLicenseSessionCheckAction INSTANCE = new FfiConverterOptionalTypeLicenseSessionCheckAction();

    private FfiConverterOptionalTypeLicenseSessionCheckAction() {}

    @Override
    public long allocationSize_I7RO_PI(LicenseSessionCheckAction value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeLicenseSessionCheckAction.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(LicenseSessionCheckAction value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeLicenseSessionCheckAction.INSTANCE.write(value, buf);
        }
    }

    @Override
    public LicenseSessionCheckAction read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeLicenseSessionCheckAction.INSTANCE.read(buf);
    }
}
