/*
 * Serializes a FormProblem as four fields in a fixed order, part, path, code and message, where
 * path is a sequence of strings and the other three are single strings.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFormProblem implements FfiConverterRustBuffer<FormProblem>{
    public static final FfiConverterTypeFormProblem INSTANCE = new FfiConverterTypeFormProblem();

    private FfiConverterTypeFormProblem() {}

    @Override
    public FormProblem read(ByteBuffer buf) {
        // Arguments are read in the order that write emits them; the three plain strings cannot be
        // told apart in the bytes, so reordering only one of read or write would silently swap
        // their values.
        return new FormProblem(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterSequenceString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(FormProblem value) {
        return (
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPart())
            + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getPath())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getCode())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMessage())
        );
    }

    @Override
    public void write(FormProblem value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getPart(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getPath(), buf);
        FfiConverterString.INSTANCE.write(value.getCode(), buf);
        FfiConverterString.INSTANCE.write(value.getMessage(), buf);
    }

}
