/*
 * Maps each LicenseCoverageLabel to a four-byte int equal to its ordinal plus one, and back, using
 * the same scheme as the device-type converter.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeLicenseCoverageLabel implements FfiConverterRustBuffer<LicenseCoverageLabel> {
    public static final FfiConverterTypeLicenseCoverageLabel INSTANCE = new FfiConverterTypeLicenseCoverageLabel();

    private FfiConverterTypeLicenseCoverageLabel() {
    }

    @Override
    public long allocationSize_I7RO_PI(LicenseCoverageLabel value) {
        return 4L;
    }

    @Override
    public LicenseCoverageLabel read(ByteBuffer buf) {
        try {
            // Subtracting one turns the one-based wire value into an index, so 3 selects
            // values()[2]; anything outside 1 to values().length goes to Failures.fail.
            return LicenseCoverageLabel.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(LicenseCoverageLabel value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
