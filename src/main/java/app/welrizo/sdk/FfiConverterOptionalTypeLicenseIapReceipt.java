package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeLicenseIapReceipt implements FfiConverterRustBuffer<LicenseIapReceipt> {
    public static final FfiConverterOptionalTypeLicenseIapReceipt INSTANCE = new FfiConverterOptionalTypeLicenseIapReceipt();

    private FfiConverterOptionalTypeLicenseIapReceipt() {}

    @Override
    public long allocationSize_I7RO_PI(LicenseIapReceipt value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeLicenseIapReceipt.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(LicenseIapReceipt value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeLicenseIapReceipt.INSTANCE.write(value, buf);
        }
    }

    @Override
    public LicenseIapReceipt read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeLicenseIapReceipt.INSTANCE.read(buf);
    }
}
