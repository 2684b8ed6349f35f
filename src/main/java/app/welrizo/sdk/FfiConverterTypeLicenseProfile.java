/*
 * Encodes a LicenseProfile as license key, license id and optional activation id, written and read
 * in that order through the string converters.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseProfile implements FfiConverterRustBuffer<LicenseProfile> {
    public static final FfiConverterTypeLicenseProfile INSTANCE = new FfiConverterTypeLicenseProfile();

    private FfiConverterTypeLicenseProfile() {
    }

    @Override
    public LicenseProfile read(ByteBuffer buf) {
        // Only the activation id may be absent; the two strings before it use the non-optional
        // converter. The order here must match write.
        return new LicenseProfile(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(LicenseProfile value) {
        // The size is the three encoded field sizes added together.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLicenseKey()) +
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLicenseId()) +
                FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getActivationId());
    }

    @Override
    public void write(LicenseProfile value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getLicenseKey(), buf);
        FfiConverterString.INSTANCE.write(value.getLicenseId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getActivationId(), buf);
    }
}
