/*
 * Encodes ReportReason as a fixed 4-byte integer equal to its ordinal plus one, so the order of
 * the enum constants is part of the encoding.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeReportReason implements FfiConverterRustBuffer<ReportReason> {
    public static final FfiConverterTypeReportReason INSTANCE = new FfiConverterTypeReportReason();

    private FfiConverterTypeReportReason() {
    }

    @Override
    public long allocationSize_I7RO_PI(ReportReason value) {
        return 4L;
    }

    @Override
    public ReportReason read(ByteBuffer buf) {
        try {
            // Reading 1 gives the first constant at index 0. Any tag below 1 or past the last
            // constant indexes outside the array, and that exception goes to Failures.fail.
            return ReportReason.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException exception) {
            Failures.fail("invalid enum value, something is very wrong!!", exception);
            return null;
        }
    }

    @Override
    public void write(ReportReason value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
