/*
 * Encodes a LicenseIapIngestItem as its purchase, written by the LicensePurchase converter,
 * followed by an optional client item id string.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseIapIngestItem implements FfiConverterRustBuffer<LicenseIapIngestItem> {
    public static final FfiConverterTypeLicenseIapIngestItem INSTANCE = new FfiConverterTypeLicenseIapIngestItem();

    private FfiConverterTypeLicenseIapIngestItem() {
    }

    @Override
    public long allocationSize_I7RO_PI(LicenseIapIngestItem value) {
        // The size is the purchase encoding plus the optional string encoding, the same two parts
        // that write emits.
        return (0L
                + FfiConverterTypeLicensePurchase.INSTANCE.allocationSize_I7RO_PI(value.getPurchase()))
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getClientItemId());
    }

    @Override
    public LicenseIapIngestItem read(ByteBuffer buf) {
        // The purchase must be read first because write puts it ahead of the client item id.
        return new LicenseIapIngestItem(
                FfiConverterTypeLicensePurchase.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(LicenseIapIngestItem value, ByteBuffer buf) {
        FfiConverterTypeLicensePurchase.INSTANCE.write(value.getPurchase(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getClientItemId(), buf);
    }
}
