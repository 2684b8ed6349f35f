/*
 * Encodes a LicenseIapIngestResult as an overall status, a primary license source, an optional
 * primary license id, optional license details and a sequence of per-item results. Each part is
 * handled by its own shared converter. The three methods keep one field order because the buffer
 * stores the parts back to back.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseIapIngestResult implements FfiConverterRustBuffer<LicenseIapIngestResult> {
    public static final FfiConverterTypeLicenseIapIngestResult INSTANCE = new FfiConverterTypeLicenseIapIngestResult();

    private FfiConverterTypeLicenseIapIngestResult() {
    }

    @Override
    public long allocationSize_I7RO_PI(LicenseIapIngestResult value) {
        // Status adds a fixed 4 bytes. The other four parts vary in size, and the optional and
        // sequence converters decide how much an absent license or an empty item list costs.
        return (((((0L
                + FfiConverterTypeLicenseIapIngestStatus.INSTANCE.allocationSize_I7RO_PI(value.getStatus()))
                + FfiConverterTypeLicenseIapPrimaryLicenseSource.INSTANCE.allocationSize_I7RO_PI(value.getPrimaryLicenseSource()))
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPrimaryLicenseId()))
                + FfiConverterOptionalTypeLicenseDetails.INSTANCE.allocationSize_I7RO_PI(value.getLicense()))
                + FfiConverterSequenceTypeLicenseIapIngestItemResult.INSTANCE.allocationSize_I7RO_PI(value.getItems()));
    }

    @Override
    public LicenseIapIngestResult read(ByteBuffer buf) {
        // The read order mirrors write: status, source, id, license, then items.
        return new LicenseIapIngestResult(
                FfiConverterTypeLicenseIapIngestStatus.INSTANCE.read(buf),
                FfiConverterTypeLicenseIapPrimaryLicenseSource.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalTypeLicenseDetails.INSTANCE.read(buf),
                FfiConverterSequenceTypeLicenseIapIngestItemResult.INSTANCE.read(buf));
    }

    @Override
    public void write(LicenseIapIngestResult value, ByteBuffer buf) {
        FfiConverterTypeLicenseIapIngestStatus.INSTANCE.write(value.getStatus(), buf);
        FfiConverterTypeLicenseIapPrimaryLicenseSource.INSTANCE.write(value.getPrimaryLicenseSource(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPrimaryLicenseId(), buf);
        FfiConverterOptionalTypeLicenseDetails.INSTANCE.write(value.getLicense(), buf);
        FfiConverterSequenceTypeLicenseIapIngestItemResult.INSTANCE.write(value.getItems(), buf);
    }
}
