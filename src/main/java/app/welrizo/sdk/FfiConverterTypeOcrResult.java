/*
 * Serializes OcrResult as its full text, then the elapsed milliseconds as an unsigned long, then
 * the backend used. read, the size calculation and write all follow that same order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOcrResult implements FfiConverterRustBuffer<OcrResult> {
    public static final FfiConverterTypeOcrResult INSTANCE = new FfiConverterTypeOcrResult();

    private FfiConverterTypeOcrResult() {}

    @Override
    public OcrResult read(ByteBuffer buf) {
        // The trailing null constructor argument has no counterpart in the buffer; only three
        // values are read.
        return new OcrResult(FfiConverterString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterString.INSTANCE.read(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(OcrResult value) {
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFullText()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getElapsedMs_s_VKNKU()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getUsedBackend());
    }

    @Override
    public void write(OcrResult value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getFullText(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getElapsedMs_s_VKNKU(), buf);
        FfiConverterString.INSTANCE.write(value.getUsedBackend(), buf);
    }
}
