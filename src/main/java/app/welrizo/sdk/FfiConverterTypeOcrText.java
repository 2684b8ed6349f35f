/*
 * Serializes OcrText as four fields in a fixed order: text, engine, elapsed milliseconds and the
 * fell-back flag. allocationSize, write and read each go through the same per-field converters in
 * that order, so the size matches the bytes written and a read pulls them back in sequence.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOcrText implements FfiConverterRustBuffer<OcrText> {
    public static final FfiConverterTypeOcrText INSTANCE = new FfiConverterTypeOcrText();

    private FfiConverterTypeOcrText() {}

    @Override
    public long allocationSize_I7RO_PI(OcrText value) {
        value.getClass();
        // The total is the sum of each field's own size, using the same converters that write
        // calls.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getText()) +
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEngine()) +
                FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getElapsedMs_s_VKNKU()) +
                FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getFellBack());
    }

    @Override
    public void write(OcrText value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        // Write order is the wire layout, and read must consume fields in this same order.
        FfiConverterString.INSTANCE.write(value.getText(), buf);
        FfiConverterString.INSTANCE.write(value.getEngine(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getElapsedMs_s_VKNKU(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getFellBack(), buf);
    }

    @Override
    public OcrText read(ByteBuffer buf) {
        buf.getClass();
        // Java evaluates constructor arguments left to right, so the reads below take fields in
        // the order write put them. The final null is passed as is.
        return new OcrText(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            null
        );
    }
}
