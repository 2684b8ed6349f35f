/*
 * Stores each LicenseIapIngestSeverity constant as a fixed 4-byte int and restores it by position;
 * the ingest item result converter uses it for its severity field.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeLicenseIapIngestSeverity implements FfiConverterRustBuffer<LicenseIapIngestSeverity> {
    public static final FfiConverterTypeLicenseIapIngestSeverity INSTANCE = new FfiConverterTypeLicenseIapIngestSeverity();

    private FfiConverterTypeLicenseIapIngestSeverity() {
    }

    @Override
    public long allocationSize_I7RO_PI(LicenseIapIngestSeverity value) {
        // The size never depends on the value, because every constant is written with a single
        // putInt, and the ingest item result size counts on that fixed 4 bytes.
        long result = 4L;
        return result;
    }

    @Override
    public LicenseIapIngestSeverity read(ByteBuffer buf) {
        try {
            // Enum values are encoded as 1-based ordinals.
            return LicenseIapIngestSeverity.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(LicenseIapIngestSeverity value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
