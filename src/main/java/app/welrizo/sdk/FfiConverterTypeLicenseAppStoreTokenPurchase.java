/*
 * Serializes a LicenseAppStoreTokenPurchase as productId and purchaseToken (required strings),
 * followed by optional bundleId and fallbackSkuId. The layout matches the receipt-purchase
 * converter except for the second field, and the size, write and read steps all visit the fields
 * in one order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseAppStoreTokenPurchase implements FfiConverterRustBuffer<LicenseAppStoreTokenPurchase> {
    public static final FfiConverterTypeLicenseAppStoreTokenPurchase INSTANCE = new FfiConverterTypeLicenseAppStoreTokenPurchase();

    private FfiConverterTypeLicenseAppStoreTokenPurchase() {
    }

    @Override
    public long allocationSize_I7RO_PI(LicenseAppStoreTokenPurchase value) {
        // The size comes from this value's own field contents, so it is worked out for each value
        // rather than being a constant like the enum converters' four bytes.
        return 0 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getProductId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPurchaseToken()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getBundleId()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getFallbackSkuId());
    }

    @Override
    public void write(LicenseAppStoreTokenPurchase value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getProductId(), buf);
        FfiConverterString.INSTANCE.write(value.getPurchaseToken(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getBundleId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getFallbackSkuId(), buf);
    }

    @Override
    public LicenseAppStoreTokenPurchase read(ByteBuffer buf) {
        // Left-to-right argument evaluation makes these four reads line up with the four writes
        // above.
        return new LicenseAppStoreTokenPurchase(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }
}
