/*
 * Serializes a FormView as an optional formJson string followed by the formable boolean, with
 * read, size and write all visiting the two fields in that order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFormView implements FfiConverterRustBuffer<FormView>{
    public static final FfiConverterTypeFormView INSTANCE = new FfiConverterTypeFormView();

    private FfiConverterTypeFormView() {}

    @Override
    public FormView read(ByteBuffer buf) {
        return new FormView(
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(FormView value) {
        // The boolean's size comes from allocationSize_I7RO_PI_2, while the string uses
        // allocationSize_I7RO_PI; the total is their sum.
        return (
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getFormJson())
            + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getFormable())
        );
    }

    @Override
    public void write(FormView value, ByteBuffer buf) {
        FfiConverterOptionalString.INSTANCE.write(value.getFormJson(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getFormable(), buf);
    }

}
