package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeLicenseDeviceActivationResult implements FfiConverterRustBuffer<LicenseDeviceActivationResult> {
    public static final FfiConverterOptionalTypeLicenseDeviceActivationResult INSTANCE = new FfiConverterOptionalTypeLicenseDeviceActivationResult();

    private FfiConverterOptionalTypeLicenseDeviceActivationResult() {}

    @Override
    public long allocationSize_I7RO_PI(LicenseDeviceActivationResult value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeLicenseDeviceActivationResult.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(LicenseDeviceActivationResult value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeLicenseDeviceActivationResult.INSTANCE.write(value, buf);
        }
    }

    @Override
    public LicenseDeviceActivationResult read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeLicenseDeviceActivationResult.INSTANCE.read(buf);
    }
}
