/*
 * Serializes LicenseCapabilities as four booleans in a fixed order: canUseFeatures,
 * canActivateDevice, canRefreshSession, canIssueOfflineCredential. Each flag goes through the
 * shared boolean converter, and the total size is the sum of the four sizes it reports.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseCapabilities implements FfiConverterRustBuffer<LicenseCapabilities> {
    public static final FfiConverterTypeLicenseCapabilities INSTANCE = new FfiConverterTypeLicenseCapabilities();

    private FfiConverterTypeLicenseCapabilities() {
    }

    @Override
    public long allocationSize_I7RO_PI(LicenseCapabilities value) {
        return 0 + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getCanUseFeatures()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getCanActivateDevice()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getCanRefreshSession()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getCanIssueOfflineCredential());
    }

    @Override
    public void write(LicenseCapabilities value, ByteBuffer buf) {
        FfiConverterBoolean.INSTANCE.write(value.getCanUseFeatures(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getCanActivateDevice(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getCanRefreshSession(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getCanIssueOfflineCredential(), buf);
    }

    @Override
    public LicenseCapabilities read(ByteBuffer buf) {
        // The reads are positional and unlabeled, so swapping two flags here or in write silently
        // exchanges their meanings instead of failing.
        return new LicenseCapabilities(FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
    }
}
