/*
 * Converts a ReportReceipt, which carries only an id string. Its size, encoding and decoding are
 * therefore exactly those of that one string through FfiConverterString.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeReportReceipt implements FfiConverterRustBuffer<ReportReceipt> {
    public static final FfiConverterTypeReportReceipt INSTANCE = new FfiConverterTypeReportReceipt();

    private FfiConverterTypeReportReceipt() {
    }

    @Override
    public long allocationSize_I7RO_PI(ReportReceipt value) {
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId());
    }

    @Override
    public ReportReceipt read(ByteBuffer buf) {
        return new ReportReceipt(FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(ReportReceipt value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
    }
}
