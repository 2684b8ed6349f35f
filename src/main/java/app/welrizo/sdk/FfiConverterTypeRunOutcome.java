/*
 * Converts RunOutcome values to and from a tagged byte layout: a 4-byte int tag (1 Done, 2 Failed,
 * 3 Cancelled), followed only for Failed by the PluginFailure bytes that its own converter writes.
 * allocationSize_I7RO_PI predicts how many bytes write produces, and read reverses write, so all
 * three must agree on the tag numbers and the payload order. The lift and lower entry points defer
 * to the FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeRunOutcome implements FfiConverterRustBuffer<RunOutcome> {
    /**
     * A single shared instance, kept the only one by the private constructor below.
     */
    public static final FfiConverterTypeRunOutcome INSTANCE = new FfiConverterTypeRunOutcome();

    private FfiConverterTypeRunOutcome() {
    }

    @Override
    public RustBuffer.ByValue lower(RunOutcome value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(RunOutcome value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(RunOutcome value) {
        // Calling getClass dereferences value, so a null argument throws NullPointerException here
        // instead of falling through to the unreachable branch.
        value.getClass();
        if (value instanceof RunOutcome.Done) {
            return 4;
        } else if (value instanceof RunOutcome.Failed) {
            // The tag int takes 4 bytes and the nested failure adds its own size; for example, a
            // failure that the PluginFailure converter sizes at 20 bytes gives 24.
            return 4 + FfiConverterTypePluginFailure.INSTANCE.allocationSize_I7RO_PI(((RunOutcome.Failed) value).getFailure());
        } else if (value instanceof RunOutcome.Cancelled) {
            return 4;
        } else {
            Unreachable.throwUnreachable();
            // Java requires a value on every path, so this return keeps the method compiling after
            // the unreachable branch.
            return 0;
        }
    }

    @Override
    public RunOutcome lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }

    @Override
    public RunOutcome liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public RunOutcome read(ByteBuffer buf) {
        buf.getClass();
        // The tag is read first and decides whether more bytes are consumed: only tag 2 reads
        // further, passing the same buffer position to the PluginFailure reader.
        switch (buf.getInt()) {
            case 1:
                return RunOutcome.Done.INSTANCE;
            case 2:
                return new RunOutcome.Failed(
                        FfiConverterTypePluginFailure.INSTANCE.read(buf)
                );
            case 3:
                return RunOutcome.Cancelled.INSTANCE;
            default:
                // Any tag other than 1, 2 or 3, including 0 or a negative int, is reported through
                // Failures instead of being mapped to a variant.
                Failures.throwInvalidValue("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public void write(RunOutcome value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        if (value instanceof RunOutcome.Done) {
            buf.putInt(1);
        } else if (value instanceof RunOutcome.Failed) {
            buf.putInt(2);
            FfiConverterTypePluginFailure.INSTANCE.write(((RunOutcome.Failed) value).getFailure(), buf);
        } else if (value instanceof RunOutcome.Cancelled) {
            buf.putInt(3);
        } else {
            Unreachable.throwUnreachable();
        }
    }
}
