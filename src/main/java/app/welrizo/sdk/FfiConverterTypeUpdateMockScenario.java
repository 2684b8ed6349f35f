/*
 * Maps UpdateMockScenario constants to a 4-byte int on the wire and back: 1 for the first
 * constant, 2 for the second, and so on. The remaining overrides forward unchanged to
 * FfiConverterRustBuffer's defaults.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeUpdateMockScenario implements FfiConverterRustBuffer<UpdateMockScenario> {
    public static final FfiConverterTypeUpdateMockScenario INSTANCE = new FfiConverterTypeUpdateMockScenario();

    @Override
    public long allocationSize_I7RO_PI(UpdateMockScenario value) {
        // The size is always 4 because every constant is written as one int.
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lower(UpdateMockScenario value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public UpdateMockScenario lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.lift(rbuf);
    }

    @Override
    public UpdateMockScenario liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UpdateMockScenario value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    private FfiConverterTypeUpdateMockScenario() {}

    @Override
    public UpdateMockScenario read(ByteBuffer buf) {
        try {
            // Subtracting 1 turns the 1-based wire value into an array index. A value of 0, or one
            // past the last constant, throws IndexOutOfBoundsException, which is handled below. If
            // fewer than 4 bytes remain, BufferUnderflowException is thrown instead, and it is not
            // caught.
            return UpdateMockScenario.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(UpdateMockScenario value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
