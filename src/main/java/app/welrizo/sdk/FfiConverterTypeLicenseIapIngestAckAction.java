/*
 * Maps each LicenseIapIngestAckAction constant to a fixed 4-byte int and back, so reordering the
 * enum's constants changes what every stored value means.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeLicenseIapIngestAckAction implements FfiConverterRustBuffer<LicenseIapIngestAckAction> {
    public static final FfiConverterTypeLicenseIapIngestAckAction INSTANCE = new FfiConverterTypeLicenseIapIngestAckAction();

    private FfiConverterTypeLicenseIapIngestAckAction() {
    }

    @Override
    public long allocationSize_I7RO_PI(LicenseIapIngestAckAction value) {
        long result = 4L;
        return result;
    }

    @Override
    public LicenseIapIngestAckAction read(ByteBuffer buf) {
        try {
            // Enum values are encoded as 1-based ordinals.
            return LicenseIapIngestAckAction.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // A zero, negative or too-large int makes the array index fail; Failures.fail is
            // called with that exception, and null is returned if that call comes back.
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(LicenseIapIngestAckAction value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
