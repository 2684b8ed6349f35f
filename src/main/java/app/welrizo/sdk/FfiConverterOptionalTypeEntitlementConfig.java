package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeEntitlementConfig implements FfiConverterRustBuffer<EntitlementConfig> {
    public static final FfiConverterOptionalTypeEntitlementConfig INSTANCE = new FfiConverterOptionalTypeEntitlementConfig();

    private FfiConverterOptionalTypeEntitlementConfig() {}

    @Override
    public long allocationSize_I7RO_PI(EntitlementConfig value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeEntitlementConfig.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(EntitlementConfig value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeEntitlementConfig.INSTANCE.write(value, buf);
        }
    }

    @Override
    public EntitlementConfig read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeEntitlementConfig.INSTANCE.read(buf);
    }
}
