/*
 * Converts LicenseIapRestoreActivationOutcomeKind constants to one-based four-byte integer tags
 * and back; this tag is the kind field at the head of a restore outcome.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeLicenseIapRestoreActivationOutcomeKind implements FfiConverterRustBuffer<LicenseIapRestoreActivationOutcomeKind> {
    public static final FfiConverterTypeLicenseIapRestoreActivationOutcomeKind INSTANCE = new FfiConverterTypeLicenseIapRestoreActivationOutcomeKind();

    private FfiConverterTypeLicenseIapRestoreActivationOutcomeKind() {
    }

    @Override
    public LicenseIapRestoreActivationOutcomeKind read(ByteBuffer buf) {
        int index = buf.getInt();
        try {
            // Subtracting one undoes write's offset. Tag 2 returns the second constant, while tag
            // 0 gives index -1 and lands in the catch.
            return LicenseIapRestoreActivationOutcomeKind.values()[index - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(LicenseIapRestoreActivationOutcomeKind value) {
        // Every constant encodes as one int, so the size never depends on the value.
        return 4L;
    }

    @Override
    public void write(LicenseIapRestoreActivationOutcomeKind value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
