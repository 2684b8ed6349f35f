/*
 * Converts a LicenseDetails record to and from a byte buffer by chaining per-field converters in
 * one fixed order. allocationSize adds up each field's encoded size so a caller can size the
 * buffer. write appends the fields in that order, and read consumes them in the same order to
 * rebuild the record. The three methods must list the fields identically, because moving or adding
 * a field in only one of them shifts every later field on read.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseDetails implements FfiConverterRustBuffer<LicenseDetails> {
    /**
     * Single shared instance; the constructor is private, so every caller goes through INSTANCE.
     */
    public static final FfiConverterTypeLicenseDetails INSTANCE = new FfiConverterTypeLicenseDetails();

    private FfiConverterTypeLicenseDetails() {}

    @Override
    public long allocationSize(LicenseDetails LicenseDetails) {
        return 
            FfiConverterString.INSTANCE.allocationSize(LicenseDetails.getId()) + 
            FfiConverterUInt.INSTANCE.allocationSizeUInt(LicenseDetails.getEffectiveSeats_pVg5ArA()) + 
            FfiConverterUInt.INSTANCE.allocationSizeUInt(LicenseDetails.getActiveSeats_pVg5ArA()) + 
            FfiConverterOptionalULong.INSTANCE.allocationSize(LicenseDetails.getExpiresAt_6VbMDqA()) + 
            FfiConverterOptionalULong.INSTANCE.allocationSize(LicenseDetails.getFeatureCoverageTo_6VbMDqA()) + 
            FfiConverterSequenceULong.INSTANCE.allocationSize(LicenseDetails.getFeatures()) + 
            FfiConverterTypeLicenseStatus.INSTANCE.allocationSize(LicenseDetails.getStatus()) + 
            FfiConverterTypeLicenseCapabilities.INSTANCE.allocationSize(LicenseDetails.getCapabilities()) + 
            FfiConverterSequenceTypeLicenseReason.INSTANCE.allocationSize(LicenseDetails.getReasons()) + 
            FfiConverterULong.INSTANCE.allocationSizeULong(LicenseDetails.getCreatedAt_s_VKNKU()) + 
            FfiConverterBoolean.INSTANCE.allocationSize(LicenseDetails.isExpiringLicense()) + 
            FfiConverterTypeLicenseCoverageLabel.INSTANCE.allocationSize(LicenseDetails.getCoverageLabel());
    }

    @Override
    public void write(LicenseDetails LicenseDetails, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(LicenseDetails.getId(), buf);
        FfiConverterUInt.INSTANCE.writeUInt(LicenseDetails.getEffectiveSeats_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.writeUInt(LicenseDetails.getActiveSeats_pVg5ArA(), buf);
        FfiConverterOptionalULong.INSTANCE.write(LicenseDetails.getExpiresAt_6VbMDqA(), buf);
        FfiConverterOptionalULong.INSTANCE.write(LicenseDetails.getFeatureCoverageTo_6VbMDqA(), buf);
        FfiConverterSequenceULong.INSTANCE.write(LicenseDetails.getFeatures(), buf);
        FfiConverterTypeLicenseStatus.INSTANCE.write(LicenseDetails.getStatus(), buf);
        FfiConverterTypeLicenseCapabilities.INSTANCE.write(LicenseDetails.getCapabilities(), buf);
        FfiConverterSequenceTypeLicenseReason.INSTANCE.write(LicenseDetails.getReasons(), buf);
        FfiConverterULong.INSTANCE.writeULong(LicenseDetails.getCreatedAt_s_VKNKU(), buf);
        FfiConverterBoolean.INSTANCE.write(LicenseDetails.isExpiringLicense(), buf);
        FfiConverterTypeLicenseCoverageLabel.INSTANCE.write(LicenseDetails.getCoverageLabel(), buf);
    }

    @Override
    public LicenseDetails read(ByteBuffer buf) {
        // Java evaluates arguments left to right, so each read takes the next field from buf in
        // the order write put them. The trailing thirteenth argument is not read from the buffer
        // and is always passed as null.
        return new LicenseDetails(
	        FfiConverterString.INSTANCE.read(buf), 
	        FfiConverterUInt.INSTANCE.readUInt(buf), 
	        FfiConverterUInt.INSTANCE.readUInt(buf), 
	        FfiConverterOptionalULong.INSTANCE.read(buf), 
	        FfiConverterOptionalULong.INSTANCE.read(buf), 
	        FfiConverterSequenceULong.INSTANCE.read(buf), 
	        FfiConverterTypeLicenseStatus.INSTANCE.read(buf), 
	        FfiConverterTypeLicenseCapabilities.INSTANCE.read(buf), 
	        FfiConverterSequenceTypeLicenseReason.INSTANCE.read(buf), 
	        FfiConverterULong.INSTANCE.readULong(buf), 
	        FfiConverterBoolean.INSTANCE.read(buf), 
	        FfiConverterTypeLicenseCoverageLabel.INSTANCE.read(buf),
	        null
        );
    }
}
