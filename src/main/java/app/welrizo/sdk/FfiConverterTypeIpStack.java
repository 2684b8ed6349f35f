/*
 * Encodes IpStack enum constants as one 4-byte int holding the ordinal plus one, and decodes by
 * reversing that offset.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeIpStack implements FfiConverterRustBuffer<IpStack> {
    public static final FfiConverterTypeIpStack INSTANCE = new FfiConverterTypeIpStack();

    private FfiConverterTypeIpStack() {
    }

    @Override
    public long allocationSize_I7RO_PI(IpStack value) {
        // This is fixed at 4 because write always emits exactly one putInt, whichever constant is
        // passed.
        return 4;
    }

    @Override
    public IpStack lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public IpStack liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public IpStack read(ByteBuffer buf) {
        IpStack ipStack = null;
        try {
            // Enum values are encoded 1-based
            ipStack = IpStack.values()[buf.getInt() - 1];
            return ipStack;
        } catch (IndexOutOfBoundsException e) {
            // Only a bad index reaches here; a BufferUnderflowException from getInt is not caught
            // and propagates. If fail returns, read yields null.
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return ipStack;
        }
    }

    @Override
    public RustBuffer.ByValue lower(IpStack value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(IpStack value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public void write(IpStack value, ByteBuffer buf) {
        // The +1 keeps the encoding 1-based to match the -1 in read, so the first constant is
        // written as 1.
        buf.putInt(value.ordinal() + 1);
    }
}
