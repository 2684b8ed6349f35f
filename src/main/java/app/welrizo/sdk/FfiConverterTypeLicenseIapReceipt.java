/*
 * Encodes a LicenseIapReceipt as four fields laid end to end in a buffer: two strings, then two
 * optional strings. Read, write and the size sum all walk the fields in the same order, which is
 * what lets a written receipt be read back.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseIapReceipt implements FfiConverterRustBuffer<LicenseIapReceipt> {
    public static final FfiConverterTypeLicenseIapReceipt INSTANCE = new FfiConverterTypeLicenseIapReceipt();

    private FfiConverterTypeLicenseIapReceipt() {
    }

    @Override
    public LicenseIapReceipt read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so each converter consumes the buffer bytes that
        // follow the previous field. The order must match write.
        return new LicenseIapReceipt(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(LicenseIapReceipt value) {
        // The total is the sum of each field's encoded size, so a buffer of this length can hold
        // the whole receipt.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getProvider()) +
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPayload()) +
                FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTransactionId()) +
                FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPurchaseToken());
    }

    @Override
    public void write(LicenseIapReceipt value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getProvider(), buf);
        FfiConverterString.INSTANCE.write(value.getPayload(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTransactionId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPurchaseToken(), buf);
    }
}
