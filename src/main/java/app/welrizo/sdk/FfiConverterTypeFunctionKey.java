/*
 * Serializes a FunctionKey as its program string followed by its function string; the byte size is
 * the sum of the two string sizes.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFunctionKey implements FfiConverterRustBuffer<FunctionKey>{
    public static final FfiConverterTypeFunctionKey INSTANCE = new FfiConverterTypeFunctionKey();

    private FfiConverterTypeFunctionKey() {}

    @Override
    public FunctionKey read(ByteBuffer buf) {
        // Both fields are plain strings, so only the read order, program before function, keeps
        // them from being exchanged relative to write.
        return new FunctionKey(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(FunctionKey value) {
        return (
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getProgram())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFunction())
        );
    }

    @Override
    public void write(FunctionKey value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getProgram(), buf);
        FfiConverterString.INSTANCE.write(value.getFunction(), buf);
    }

}
