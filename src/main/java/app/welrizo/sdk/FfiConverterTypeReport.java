/*
 * Serializes a Report into and out of a ByteBuffer by handing each field to its own converter, and
 * computes the buffer size needed beforehand. allocationSize sums the sizes of all five fields.
 * write emits them, and read decodes them back in the same positional sequence: a reason, an
 * optional string, a subject, an optional string, then another optional string.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeReport implements FfiConverterRustBuffer<Report> {
    public static final FfiConverterTypeReport INSTANCE = new FfiConverterTypeReport();

    private FfiConverterTypeReport() {
    }

    @Override
    public long allocationSize_I7RO_PI(Report report) {
        long sizeForReason = FfiConverterTypeReportReason.INSTANCE.allocationSize_I7RO_PI(report.getReason());
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        return ffiConverterOptionalString.allocationSize_I7RO_PI(report.getId()) + ffiConverterOptionalString.allocationSize_I7RO_PI(report.getResultText()) + FfiConverterTypeReportSubject.INSTANCE.allocationSize_I7RO_PI(report.getSubject()) + ffiConverterOptionalString.allocationSize_I7RO_PI(report.getNote()) + sizeForReason;
    }

    @Override
    public Report read(ByteBuffer buf) {
        return new Report(
            FfiConverterTypeReportReason.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterTypeReportSubject.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(Report value, ByteBuffer buf) {
        FfiConverterTypeReportReason.INSTANCE.write(value.getReason(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getNote(), buf);
        FfiConverterTypeReportSubject.INSTANCE.write(value.getSubject(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getResultText(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getId(), buf);
    }
}
