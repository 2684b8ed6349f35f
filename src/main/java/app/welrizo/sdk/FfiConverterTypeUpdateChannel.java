/*
 * Encodes each UpdateChannel constant as one 4-byte int equal to its ordinal plus one, and decodes
 * that int back to the constant. The lower, lift and RustBuffer overrides just forward to the
 * FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeUpdateChannel implements FfiConverterRustBuffer<UpdateChannel> {
    public static final FfiConverterTypeUpdateChannel INSTANCE = new FfiConverterTypeUpdateChannel();

    @Override
    public long allocationSize_I7RO_PI(UpdateChannel value) {
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lower(UpdateChannel value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public UpdateChannel lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.lift(rbuf);
    }

    @Override
    public UpdateChannel liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UpdateChannel value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    private FfiConverterTypeUpdateChannel() {}

    @Override
    public UpdateChannel read(ByteBuffer buf) {
        try {
            // A wire value of 1 selects values()[0] and 2 selects values()[1]. A value of 0, a
            // negative, or anything above the constant count indexes outside the array and is
            // caught below.
            return UpdateChannel.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(UpdateChannel value, ByteBuffer buf) {
        // This must mirror read's minus one, so the order in which the constants are declared
        // fixes the numbers on the wire.
        buf.putInt(value.ordinal() + 1);
    }
}
