/*
 * Encodes a LicenseIapIngestItemResult as seven fields in a fixed order: an unsigned index, an
 * optional client item id, a status, a reason string, a severity, an ack action and an optional
 * message. Each field goes through its own shared converter. Size, read and write walk the fields
 * in this same order, since nothing in the buffer marks where one field ends.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseIapIngestItemResult implements FfiConverterRustBuffer<LicenseIapIngestItemResult> {
    public static final FfiConverterTypeLicenseIapIngestItemResult INSTANCE = new FfiConverterTypeLicenseIapIngestItemResult();

    private FfiConverterTypeLicenseIapIngestItemResult() {
    }

    @Override
    public long allocationSize_I7RO_PI(LicenseIapIngestItemResult value) {
        // Of this total, status, severity and ack action each add a fixed 4 bytes, so 12 bytes do
        // not depend on the value; the rest comes from the index and the three string-valued
        // fields.
        return ((((((0L
                + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getIndex_pVg5ArA()))
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getClientItemId()))
                + FfiConverterTypeLicenseIapIngestItemStatus.INSTANCE.allocationSize_I7RO_PI(value.getStatus()))
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getReason()))
                + FfiConverterTypeLicenseIapIngestSeverity.INSTANCE.allocationSize_I7RO_PI(value.getSeverity()))
                + FfiConverterTypeLicenseIapIngestAckAction.INSTANCE.allocationSize_I7RO_PI(value.getAckAction()))
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMessage());
    }

    @Override
    public LicenseIapIngestItemResult read(ByteBuffer buf) {
        return new LicenseIapIngestItemResult(
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterTypeLicenseIapIngestItemStatus.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterTypeLicenseIapIngestSeverity.INSTANCE.read(buf),
                FfiConverterTypeLicenseIapIngestAckAction.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                null);
    }

    @Override
    public void write(LicenseIapIngestItemResult value, ByteBuffer buf) {
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getIndex_pVg5ArA(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getClientItemId(), buf);
        FfiConverterTypeLicenseIapIngestItemStatus.INSTANCE.write(value.getStatus(), buf);
        FfiConverterString.INSTANCE.write(value.getReason(), buf);
        FfiConverterTypeLicenseIapIngestSeverity.INSTANCE.write(value.getSeverity(), buf);
        FfiConverterTypeLicenseIapIngestAckAction.INSTANCE.write(value.getAckAction(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getMessage(), buf);
    }
}
