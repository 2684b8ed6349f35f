/*
 * Encodes a LicenseIapRestoreActivationOutcome as five fields in sequence: the outcome kind, the
 * ingest result, then three optional parts (activation result, primary license id and activation
 * error). Each field is delegated to its own converter. Read, write and size must keep the same
 * field order so the byte stream stays aligned.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseIapRestoreActivationOutcome implements FfiConverterRustBuffer<LicenseIapRestoreActivationOutcome> {
    public static final FfiConverterTypeLicenseIapRestoreActivationOutcome INSTANCE = new FfiConverterTypeLicenseIapRestoreActivationOutcome();

    private FfiConverterTypeLicenseIapRestoreActivationOutcome() {
    }

    @Override
    public LicenseIapRestoreActivationOutcome read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so the five reads run in stream
        // order. Reordering them would shift every later field.
        return new LicenseIapRestoreActivationOutcome(
                FfiConverterTypeLicenseIapRestoreActivationOutcomeKind.INSTANCE.read(buf),
                FfiConverterTypeLicenseIapIngestResult.INSTANCE.read(buf),
                FfiConverterOptionalTypeLicenseDeviceActivationResult.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalTypeLicenseWorkflowErrorInfo.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(LicenseIapRestoreActivationOutcome value) {
        // The kind always contributes four bytes through its enum converter. The other terms
        // depend on field contents and on whether the optional fields are present.
        return FfiConverterTypeLicenseIapRestoreActivationOutcomeKind.INSTANCE.allocationSize_I7RO_PI(value.getKind()) +
                FfiConverterTypeLicenseIapIngestResult.INSTANCE.allocationSize_I7RO_PI(value.getIngest()) +
                FfiConverterOptionalTypeLicenseDeviceActivationResult.INSTANCE.allocationSize_I7RO_PI(value.getActivation()) +
                FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPrimaryLicenseId()) +
                FfiConverterOptionalTypeLicenseWorkflowErrorInfo.INSTANCE.allocationSize_I7RO_PI(value.getActivationError());
    }

    @Override
    public void write(LicenseIapRestoreActivationOutcome value, ByteBuffer buf) {
        // Write order mirrors read: the kind goes first and the optional error goes last.
        FfiConverterTypeLicenseIapRestoreActivationOutcomeKind.INSTANCE.write(value.getKind(), buf);
        FfiConverterTypeLicenseIapIngestResult.INSTANCE.write(value.getIngest(), buf);
        FfiConverterOptionalTypeLicenseDeviceActivationResult.INSTANCE.write(value.getActivation(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPrimaryLicenseId(), buf);
        FfiConverterOptionalTypeLicenseWorkflowErrorInfo.INSTANCE.write(value.getActivationError(), buf);
    }
}
