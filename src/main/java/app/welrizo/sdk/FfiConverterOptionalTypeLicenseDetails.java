package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeLicenseDetails implements FfiConverterRustBuffer<LicenseDetails> {
    public static final FfiConverterOptionalTypeLicenseDetails INSTANCE = new FfiConverterOptionalTypeLicenseDetails();

    private FfiConverterOptionalTypeLicenseDetails() {}

    @Override
    public long allocationSize_I7RO_PI(LicenseDetails value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeLicenseDetails.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(LicenseDetails value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeLicenseDetails.INSTANCE.write(value, buf);
        }
    }

    @Override
    public LicenseDetails read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeLicenseDetails.INSTANCE.read(buf);
    }
}
