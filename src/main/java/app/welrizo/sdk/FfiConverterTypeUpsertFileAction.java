/*
 * Converts UpsertFileAction to and from the wire as one int, the constant's ordinal plus one, with
 * a fixed size of 4 bytes. lower, lift and the RustBuffer methods forward to the
 * FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeUpsertFileAction implements FfiConverterRustBuffer<UpsertFileAction> {
    public static final FfiConverterTypeUpsertFileAction INSTANCE = new FfiConverterTypeUpsertFileAction();

    @Override
    public long allocationSize_I7RO_PI(UpsertFileAction value) {
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lower(UpsertFileAction value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public UpsertFileAction lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.lift(rbuf);
    }

    @Override
    public UpsertFileAction liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UpsertFileAction value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    private FfiConverterTypeUpsertFileAction() {}

    @Override
    public UpsertFileAction read(ByteBuffer buf) {
        try {
            // For example, a wire value of 2 gives values()[1], the second constant, while 0 gives
            // index -1 and lands in the catch.
            return UpsertFileAction.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(UpsertFileAction value, ByteBuffer buf) {
        // Paired with read's minus one; changing either side alone shifts every decoded constant
        // by one.
        buf.putInt(value.ordinal() + 1);
    }
}
