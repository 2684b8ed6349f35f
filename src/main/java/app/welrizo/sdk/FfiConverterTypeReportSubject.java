/*
 * Serializes a ReportSubject as its kind, id, version and optional part, handing each field to its
 * converter. allocationSize sums the four sizes; the kind always adds 4 bytes, as
 * FfiConverterTypeReportKind reports.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeReportSubject implements FfiConverterRustBuffer<ReportSubject> {
    public static final FfiConverterTypeReportSubject INSTANCE = new FfiConverterTypeReportSubject();

    private FfiConverterTypeReportSubject() {
    }

    @Override
    public long allocationSize_I7RO_PI(ReportSubject value) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        return ffiConverterString.allocationSize_I7RO_PI(value.getId()) + FfiConverterTypeReportKind.INSTANCE.allocationSize_I7RO_PI(value.getKind()) + ffiConverterString.allocationSize_I7RO_PI(value.getVersion()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPart());
    }

    @Override
    public ReportSubject read(ByteBuffer buf) {
        // Decodes a kind, two strings and an optional string in the order write emits them.
        // Because the two plain strings are passed to the constructor by position, the
        // constructor's argument order decides which one becomes the id and which the version.
        return new ReportSubject(
            FfiConverterTypeReportKind.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(ReportSubject value, ByteBuffer buf) {
        FfiConverterTypeReportKind.INSTANCE.write(value.getKind(), buf);
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        ffiConverterString.write(value.getId(), buf);
        ffiConverterString.write(value.getVersion(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPart(), buf);
    }
}
