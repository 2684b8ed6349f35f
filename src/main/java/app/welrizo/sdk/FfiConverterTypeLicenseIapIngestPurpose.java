/*
 * Turns each LicenseIapIngestPurpose constant into a fixed 4-byte int and back, so adding or
 * moving constants in the enum changes the meaning of values already encoded.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeLicenseIapIngestPurpose implements FfiConverterRustBuffer<LicenseIapIngestPurpose> {
    public static final FfiConverterTypeLicenseIapIngestPurpose INSTANCE = new FfiConverterTypeLicenseIapIngestPurpose();

    private FfiConverterTypeLicenseIapIngestPurpose() {
    }

    @Override
    public long allocationSize_I7RO_PI(LicenseIapIngestPurpose value) {
        long result = 4L;
        return result;
    }

    @Override
    public LicenseIapIngestPurpose read(ByteBuffer buf) {
        try {
            // Enum values are encoded as 1-based ordinals.
            return LicenseIapIngestPurpose.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(LicenseIapIngestPurpose value, ByteBuffer buf) {
        // Example: the third constant has ordinal 2 and is written as the int 3, which read turns
        // back into index 2.
        buf.putInt(value.ordinal() + 1);
    }
}
