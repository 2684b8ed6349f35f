/*
 * Encodes the LicensePurchase variants as a four-byte tag followed by the variant's inner
 * purchase: 1 for GooglePlay, 2 for AppStoreReceipt, 3 for AppStoreToken. Write picks the tag by
 * checking the runtime type, and read switches on the tag to pick the inner converter. The
 * allocation size adds the tag's four bytes to the inner size. The tag numbers in read and write
 * must stay paired.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeLicensePurchase implements FfiConverterRustBuffer<LicensePurchase> {
    public static final FfiConverterTypeLicensePurchase INSTANCE = new FfiConverterTypeLicensePurchase();

    private FfiConverterTypeLicensePurchase() {
    }

    @Override
    public LicensePurchase read(ByteBuffer buf) {
        int index = buf.getInt();
        // The tag is consumed before the switch, so the inner converter starts reading right after
        // it.
        switch (index) {
            case 1:
                return new LicensePurchase.GooglePlay(
                        FfiConverterTypeLicenseGooglePlayPurchase.INSTANCE.read(buf));
            case 2:
                return new LicensePurchase.AppStoreReceipt(
                        FfiConverterTypeLicenseAppStoreReceiptPurchase.INSTANCE.read(buf));
            case 3:
                return new LicensePurchase.AppStoreToken(
                        FfiConverterTypeLicenseAppStoreTokenPurchase.INSTANCE.read(buf));
            default:
                // Any tag outside 1 to 3, including 0, is rejected here. Null is returned only if
                // that call does not throw.
                Failures.throwInvalidKeyWithMessage("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(LicensePurchase value) {
        if (value instanceof LicensePurchase.GooglePlay) {
            LicensePurchase.GooglePlay variant = (LicensePurchase.GooglePlay) value;
            // Each branch counts the four-byte tag plus the inner encoding, matching what write
            // emits for the same variant.
            return 4L + FfiConverterTypeLicenseGooglePlayPurchase.INSTANCE.allocationSize_I7RO_PI(variant.getInner());
        }
        if (value instanceof LicensePurchase.AppStoreReceipt) {
            LicensePurchase.AppStoreReceipt variant = (LicensePurchase.AppStoreReceipt) value;
            return 4L + FfiConverterTypeLicenseAppStoreReceiptPurchase.INSTANCE.allocationSize_I7RO_PI(variant.getInner());
        }
        if (value instanceof LicensePurchase.AppStoreToken) {
            LicensePurchase.AppStoreToken variant = (LicensePurchase.AppStoreToken) value;
            return 4L + FfiConverterTypeLicenseAppStoreTokenPurchase.INSTANCE.allocationSize_I7RO_PI(variant.getInner());
        }
        // Reached by null or by any LicensePurchase that is none of the three variants.
        Unreachable.throwUnreachable();
        return 0L;
    }

    @Override
    public void write(LicensePurchase value, ByteBuffer buf) {
        if (value instanceof LicensePurchase.GooglePlay) {
            LicensePurchase.GooglePlay variant = (LicensePurchase.GooglePlay) value;
            // The tag goes out before the inner payload, the order read expects.
            buf.putInt(1);
            FfiConverterTypeLicenseGooglePlayPurchase.INSTANCE.write(variant.getInner(), buf);
            return;
        }
        if (value instanceof LicensePurchase.AppStoreReceipt) {
            LicensePurchase.AppStoreReceipt variant = (LicensePurchase.AppStoreReceipt) value;
            buf.putInt(2);
            FfiConverterTypeLicenseAppStoreReceiptPurchase.INSTANCE.write(variant.getInner(), buf);
            return;
        }
        if (value instanceof LicensePurchase.AppStoreToken) {
            LicensePurchase.AppStoreToken variant = (LicensePurchase.AppStoreToken) value;
            buf.putInt(3);
            FfiConverterTypeLicenseAppStoreTokenPurchase.INSTANCE.write(variant.getInner(), buf);
            return;
        }
        Unreachable.throwUnreachable();
    }
}
