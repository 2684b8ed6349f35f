package app.welrizo.sdk;

import java.nio.ByteBuffer;

/**
 * Serializes LicenseDetails as its twelve fields back to back, with no tags or field count, so
 * each field is found only by its position.
 */
public final class FfiConverterTypeLicenseDetails implements FfiConverterRustBuffer<LicenseDetails> {
    public static final FfiConverterTypeLicenseDetails INSTANCE = new FfiConverterTypeLicenseDetails();

    private FfiConverterTypeLicenseDetails() {}

    /**
     * Must count every field that write emits, or the buffer write fills will be too small.
     */
    @Override
    public long allocationSize(LicenseDetails LicenseDetails) {
        return 
            FfiConverterString.INSTANCE.allocationSize(LicenseDetails.getId()) + 
            FfiConverterUInt.INSTANCE.allocationSizeUInt(LicenseDetails.getEffectiveSeats()) + 
            FfiConverterUInt.INSTANCE.allocationSizeUInt(LicenseDetails.getActiveSeats()) + 
            FfiConverterOptionalULong.INSTANCE.allocationSize(LicenseDetails.getExpiresAt()) + 
            FfiConverterOptionalULong.INSTANCE.allocationSize(LicenseDetails.getFeatureCoverageTo()) + 
            FfiConverterSequenceULong.INSTANCE.allocationSize(LicenseDetails.getFeatures()) + 
            FfiConverterTypeLicenseStatus.INSTANCE.allocationSize(LicenseDetails.getStatus()) + 
            FfiConverterTypeLicenseCapabilities.INSTANCE.allocationSize(LicenseDetails.getCapabilities()) + 
            FfiConverterSequenceTypeLicenseReason.INSTANCE.allocationSize(LicenseDetails.getReasons()) + 
            FfiConverterULong.INSTANCE.allocationSizeULong(LicenseDetails.getCreatedAt()) + 
            FfiConverterBoolean.INSTANCE.allocationSize(LicenseDetails.isExpiringLicense()) + 
            FfiConverterTypeLicenseCoverageLabel.INSTANCE.allocationSize(LicenseDetails.getCoverageLabel());
    }

    /**
     * This field order is the wire format. It must match read and the layout the other side of the
     * boundary expects.
     */
    @Override
    public void write(LicenseDetails LicenseDetails, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(LicenseDetails.getId(), buf);
        FfiConverterUInt.INSTANCE.writeUInt(LicenseDetails.getEffectiveSeats(), buf);
        FfiConverterUInt.INSTANCE.writeUInt(LicenseDetails.getActiveSeats(), buf);
        FfiConverterOptionalULong.INSTANCE.write(LicenseDetails.getExpiresAt(), buf);
        FfiConverterOptionalULong.INSTANCE.write(LicenseDetails.getFeatureCoverageTo(), buf);
        FfiConverterSequenceULong.INSTANCE.write(LicenseDetails.getFeatures(), buf);
        FfiConverterTypeLicenseStatus.INSTANCE.write(LicenseDetails.getStatus(), buf);
        FfiConverterTypeLicenseCapabilities.INSTANCE.write(LicenseDetails.getCapabilities(), buf);
        FfiConverterSequenceTypeLicenseReason.INSTANCE.write(LicenseDetails.getReasons(), buf);
        FfiConverterULong.INSTANCE.writeULong(LicenseDetails.getCreatedAt(), buf);
        FfiConverterBoolean.INSTANCE.write(LicenseDetails.isExpiringLicense(), buf);
        FfiConverterTypeLicenseCoverageLabel.INSTANCE.write(LicenseDetails.getCoverageLabel(), buf);
    }

    /**
     * Fields are read in write order and passed by position, so this list must also follow the
     * LicenseDetails constructor's parameter order.
     */
    @Override
    public LicenseDetails read(ByteBuffer buf) {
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
	        FfiConverterTypeLicenseCoverageLabel.INSTANCE.read(buf)
        );
    }
}
