/*
 * Converts a LicenseCacheRecord, whose seven fields all go through optional converters, to and
 * from a ByteBuffer. Strings use the optional-string converter; the IAP receipt, session status,
 * session check action and details each use their own optional converter, so nested types are
 * serialized by delegation. The field order is email, licenseId, iapReceipt, licenseSessionToken,
 * sessionStatus, sessionCheckAction, details, and allocationSize_I7RO_PI, write and read must
 * agree on it.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseCacheRecord implements FfiConverterRustBuffer<LicenseCacheRecord> {
    public static final FfiConverterTypeLicenseCacheRecord INSTANCE = new FfiConverterTypeLicenseCacheRecord();

    private FfiConverterTypeLicenseCacheRecord() {
    }

    @Override
    public long allocationSize_I7RO_PI(LicenseCacheRecord value) {
        // This must list the same seven converters as write; a field left out here would have its
        // bytes uncounted.
        return 0 + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getEmail()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getLicenseId()) + FfiConverterOptionalTypeLicenseIapReceipt.INSTANCE.allocationSize_I7RO_PI(value.getIapReceipt()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getLicenseSessionToken()) + FfiConverterOptionalTypeLicenseSessionStatus.INSTANCE.allocationSize_I7RO_PI(value.getSessionStatus()) + FfiConverterOptionalTypeLicenseSessionCheckAction.INSTANCE.allocationSize_I7RO_PI(value.getSessionCheckAction()) + FfiConverterOptionalTypeLicenseDetails.INSTANCE.allocationSize_I7RO_PI(value.getDetails());
    }

    @Override
    public void write(LicenseCacheRecord value, ByteBuffer buf) {
        FfiConverterOptionalString.INSTANCE.write(value.getEmail(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getLicenseId(), buf);
        FfiConverterOptionalTypeLicenseIapReceipt.INSTANCE.write(value.getIapReceipt(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getLicenseSessionToken(), buf);
        FfiConverterOptionalTypeLicenseSessionStatus.INSTANCE.write(value.getSessionStatus(), buf);
        FfiConverterOptionalTypeLicenseSessionCheckAction.INSTANCE.write(value.getSessionCheckAction(), buf);
        FfiConverterOptionalTypeLicenseDetails.INSTANCE.write(value.getDetails(), buf);
    }

    @Override
    public LicenseCacheRecord read(ByteBuffer buf) {
        // The seven reads run left to right as constructor arguments and consume exactly the bytes
        // write emitted, in the same order.
        return new LicenseCacheRecord(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalTypeLicenseIapReceipt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalTypeLicenseSessionStatus.INSTANCE.read(buf), FfiConverterOptionalTypeLicenseSessionCheckAction.INSTANCE.read(buf), FfiConverterOptionalTypeLicenseDetails.INSTANCE.read(buf));
    }
}
