/*
 * Converts LicenseIapIngestStatus constants to and from a fixed 4-byte int; it encodes the overall
 * status field that opens the ingest result encoding.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeLicenseIapIngestStatus implements FfiConverterRustBuffer<LicenseIapIngestStatus> {
    public static final FfiConverterTypeLicenseIapIngestStatus INSTANCE = new FfiConverterTypeLicenseIapIngestStatus();

    private FfiConverterTypeLicenseIapIngestStatus() {
    }

    @Override
    public long allocationSize_I7RO_PI(LicenseIapIngestStatus value) {
        long result = 4L;
        return result;
    }

    @Override
    public LicenseIapIngestStatus read(ByteBuffer buf) {
        try {
            // Enum values are encoded as 1-based ordinals.
            return LicenseIapIngestStatus.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // This is reached when the stored int is 0, negative or above the constant count; for
            // example, 0 gives index -1. Failures.fail receives the exception, and null is
            // returned if it returns.
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(LicenseIapIngestStatus value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
