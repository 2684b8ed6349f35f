/*
 * Converts LicenseIapIngestItemStatus constants to and from a fixed 4-byte int; the ingest item
 * result converter uses it for its status field.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeLicenseIapIngestItemStatus implements FfiConverterRustBuffer<LicenseIapIngestItemStatus> {
    public static final FfiConverterTypeLicenseIapIngestItemStatus INSTANCE = new FfiConverterTypeLicenseIapIngestItemStatus();

    private FfiConverterTypeLicenseIapIngestItemStatus() {
    }

    @Override
    public long allocationSize_I7RO_PI(LicenseIapIngestItemStatus value) {
        long result = 4L;
        return result;
    }

    @Override
    public LicenseIapIngestItemStatus read(ByteBuffer buf) {
        try {
            // Enum values are encoded as 1-based ordinals.
            return LicenseIapIngestItemStatus.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // Any int outside one through the number of constants ends up here; a buffer with
            // fewer than four bytes left throws BufferUnderflowException instead, which is not
            // caught.
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(LicenseIapIngestItemStatus value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
