/*
 * Encodes a LicenseIapRestoreActivationReq as its purpose, a sequence of ingest items, an optional
 * email and the activation device, in that order. Each part goes through its own converter. The
 * size estimate adds up the same four parts, so a buffer can be sized before write fills it.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseIapRestoreActivationReq implements FfiConverterRustBuffer<LicenseIapRestoreActivationReq> {
    public static final FfiConverterTypeLicenseIapRestoreActivationReq INSTANCE = new FfiConverterTypeLicenseIapRestoreActivationReq();

    private FfiConverterTypeLicenseIapRestoreActivationReq() {
    }

    @Override
    public LicenseIapRestoreActivationReq read(ByteBuffer buf) {
        // Left-to-right argument evaluation makes these reads consume the buffer in the order
        // write produced it: purpose, items, email, device.
        return new LicenseIapRestoreActivationReq(
                FfiConverterTypeLicenseIapIngestPurpose.INSTANCE.read(buf),
                FfiConverterSequenceTypeLicenseIapIngestItem.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterTypeLicenseActivationDevice.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(LicenseIapRestoreActivationReq value) {
        // The items term grows with the number and content of the items, so this size varies from
        // request to request.
        return FfiConverterTypeLicenseIapIngestPurpose.INSTANCE.allocationSize_I7RO_PI(value.getPurpose()) +
                FfiConverterSequenceTypeLicenseIapIngestItem.INSTANCE.allocationSize_I7RO_PI(value.getItems()) +
                FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getEmail()) +
                FfiConverterTypeLicenseActivationDevice.INSTANCE.allocationSize_I7RO_PI(value.getDevice());
    }

    @Override
    public void write(LicenseIapRestoreActivationReq value, ByteBuffer buf) {
        FfiConverterTypeLicenseIapIngestPurpose.INSTANCE.write(value.getPurpose(), buf);
        FfiConverterSequenceTypeLicenseIapIngestItem.INSTANCE.write(value.getItems(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getEmail(), buf);
        FfiConverterTypeLicenseActivationDevice.INSTANCE.write(value.getDevice(), buf);
    }
}
