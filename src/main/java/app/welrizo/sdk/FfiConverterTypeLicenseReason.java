/*
 * Converts LicenseReason constants to one-based four-byte integer tags in a buffer and back.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeLicenseReason implements FfiConverterRustBuffer<LicenseReason> {
    public static final FfiConverterTypeLicenseReason INSTANCE = new FfiConverterTypeLicenseReason();

    private FfiConverterTypeLicenseReason() {
    }

    @Override
    public LicenseReason read(ByteBuffer buf) {
        int index = buf.getInt();
        try {
            // Tag 1 maps to the first constant. Tag 0, or a tag beyond the last constant, raises
            // the caught exception.
            return LicenseReason.values()[index - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(LicenseReason value) {
        return 4L;
    }

    @Override
    public void write(LicenseReason value, ByteBuffer buf) {
        // The ordinal is offset by one to match read's subtraction.
        buf.putInt(value.ordinal() + 1);
    }
}
