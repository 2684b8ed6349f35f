package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeLicenseDeviceSession implements FfiConverterRustBuffer<LicenseDeviceSession> {
    public static final FfiConverterOptionalTypeLicenseDeviceSession INSTANCE = new FfiConverterOptionalTypeLicenseDeviceSession();

    private FfiConverterOptionalTypeLicenseDeviceSession() {}

    @Override
    public long allocationSize_I7RO_PI(LicenseDeviceSession value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeLicenseDeviceSession.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(LicenseDeviceSession value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeLicenseDeviceSession.INSTANCE.write(value, buf);
        }
    }

    @Override
    public LicenseDeviceSession read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeLicenseDeviceSession.INSTANCE.read(buf);
    }
}
