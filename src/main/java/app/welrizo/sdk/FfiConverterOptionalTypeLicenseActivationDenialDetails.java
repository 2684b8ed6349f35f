package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeLicenseActivationDenialDetails implements FfiConverterRustBuffer<LicenseActivationDenialDetails> {
    public static final FfiConverterOptionalTypeLicenseActivationDenialDetails INSTANCE = new FfiConverterOptionalTypeLicenseActivationDenialDetails();

    private FfiConverterOptionalTypeLicenseActivationDenialDetails() {}

    @Override
    public long allocationSize_I7RO_PI(LicenseActivationDenialDetails value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeLicenseActivationDenialDetails.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(LicenseActivationDenialDetails value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeLicenseActivationDenialDetails.INSTANCE.write(value, buf);
        }
    }

    @Override
    public LicenseActivationDenialDetails read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeLicenseActivationDenialDetails.INSTANCE.read(buf);
    }
}
