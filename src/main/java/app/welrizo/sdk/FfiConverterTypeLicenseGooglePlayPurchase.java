/*
 * Encodes a LicenseGooglePlayPurchase as four consecutive fields: product id and purchase token as
 * required strings, then package name and fallback SKU id as optional strings. Size, read and
 * write must keep this field order, because position in the buffer is all that tells the fields
 * apart.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseGooglePlayPurchase implements FfiConverterRustBuffer<LicenseGooglePlayPurchase> {
    public static final FfiConverterTypeLicenseGooglePlayPurchase INSTANCE = new FfiConverterTypeLicenseGooglePlayPurchase();

    private FfiConverterTypeLicenseGooglePlayPurchase() {
    }

    @Override
    public long allocationSize_I7RO_PI(LicenseGooglePlayPurchase value) {
        long result = 0L;
        // The result is the sum of the four field sizes, each taken from the converter that writes
        // that field, so it matches what write puts into buf.
        result += (0L
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getProductId()))
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPurchaseToken())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPackageName())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getFallbackSkuId());
        return result;
    }

    @Override
    public LicenseGooglePlayPurchase read(ByteBuffer buf) {
        return new LicenseGooglePlayPurchase(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(LicenseGooglePlayPurchase value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getProductId(), buf);
        FfiConverterString.INSTANCE.write(value.getPurchaseToken(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPackageName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getFallbackSkuId(), buf);
    }
}
