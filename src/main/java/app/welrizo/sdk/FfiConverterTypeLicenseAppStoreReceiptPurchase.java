/*
 * Reads and writes a LicenseAppStoreReceiptPurchase as four fields in a fixed order: productId and
 * receipt as required strings, then bundleId and fallbackSkuId through the optional-string
 * converter. write and read must walk the fields in the same sequence, and allocationSize_I7RO_PI
 * sums the sizes of that same set.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseAppStoreReceiptPurchase implements FfiConverterRustBuffer<LicenseAppStoreReceiptPurchase> {
    public static final FfiConverterTypeLicenseAppStoreReceiptPurchase INSTANCE = new FfiConverterTypeLicenseAppStoreReceiptPurchase();

    private FfiConverterTypeLicenseAppStoreReceiptPurchase() {
    }

    @Override
    public long allocationSize_I7RO_PI(LicenseAppStoreReceiptPurchase value) {
        return 0 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getProductId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getReceipt()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getBundleId()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getFallbackSkuId());
    }

    @Override
    public void write(LicenseAppStoreReceiptPurchase value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getProductId(), buf);
        FfiConverterString.INSTANCE.write(value.getReceipt(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getBundleId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getFallbackSkuId(), buf);
    }

    @Override
    public LicenseAppStoreReceiptPurchase read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so productId is read first and fallbackSkuId
        // last, matching the order used by write.
        return new LicenseAppStoreReceiptPurchase(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }
}
