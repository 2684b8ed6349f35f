/*
 * Encodes ReportKind as a 4-byte integer holding the constant's ordinal plus one, so reordering
 * the enum constants changes the values on the wire.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeReportKind implements FfiConverterRustBuffer<ReportKind> {
    public static final FfiConverterTypeReportKind INSTANCE = new FfiConverterTypeReportKind();

    private FfiConverterTypeReportKind() {
    }

    @Override
    public long allocationSize_I7RO_PI(ReportKind value) {
        return 4L;
    }

    @Override
    public ReportKind read(ByteBuffer buf) {
        try {
            // A tag of 2 yields values()[1], the second constant. A tag of 0, or one above the
            // number of constants, raises IndexOutOfBoundsException, which is handed to
            // Failures.fail.
            return ReportKind.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException exception) {
            Failures.fail("invalid enum value, something is very wrong!!", exception);
            return null;
        }
    }

    @Override
    public void write(ReportKind value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
