/*
 * Encodes a PrepareReport as two values handled by FfiConverterULong followed by a cancelled flag,
 * and decodes them in the same order. allocationSize and write walk the three fields identically.
 * read builds the report from just those three encoded fields.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePrepareReport implements FfiConverterRustBuffer<PrepareReport> {
    public static final FfiConverterTypePrepareReport INSTANCE = new FfiConverterTypePrepareReport();

    private FfiConverterTypePrepareReport() {
    }

    @Override
    public long allocationSize(PrepareReport value) {
        // The size is the sum of the two counters and the flag; no extra length prefix is added
        // for the record itself.
        long allocationSize = FfiConverterULong.INSTANCE.allocationSize(value.getByteSizeFilled_s_VKNKU());
        allocationSize += FfiConverterULong.INSTANCE.allocationSize(value.getPreviewTypeFilled_s_VKNKU());
        return allocationSize + FfiConverterBoolean.INSTANCE.allocationSize(value.getCancelled());
    }

    @Override
    public void write(PrepareReport value, ByteBuffer buf) {
        FfiConverterULong.INSTANCE.write(value.getByteSizeFilled_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write(value.getPreviewTypeFilled_s_VKNKU(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getCancelled(), buf);
    }

    @Override
    public PrepareReport read(ByteBuffer buf) {
        // The counters are read with readLong rather than read, and the constructor's fourth
        // argument is passed as null because the encoded form has nothing for it. Keep the three
        // reads in the same order as write.
        return new PrepareReport(
                FfiConverterULong.INSTANCE.readLong(buf),
                FfiConverterULong.INSTANCE.readLong(buf),
                FfiConverterBoolean.INSTANCE.read(buf)
        , null);
    }
}
