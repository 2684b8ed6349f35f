/*
 * Encodes a SyncChannel as a 4-byte int holding its ordinal plus one, and decodes it by reversing
 * that offset.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeSyncChannel
    implements
        FfiConverterRustBuffer<SyncChannel>
{

    /**
     * Shared converter; no other instance can be created.
     */
    public static final FfiConverterTypeSyncChannel INSTANCE = new FfiConverterTypeSyncChannel();

    private FfiConverterTypeSyncChannel() {
    }

    @Override
    public long allocationSize(SyncChannel value) {
        // A fixed four bytes for the int tag; the value is not read, so even null gives 4.
        long sizeForField1 = 4;
        return sizeForField1;
    }

    @Override
    public RustBuffer.ByValue lower(SyncChannel value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(SyncChannel value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public SyncChannel lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public SyncChannel liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public SyncChannel read(ByteBuffer buf) {
        // values() builds a fresh array on each call, so every read allocates a copy of the
        // constants.
        try {
            // Wire 1 maps to values()[0]. A value of 0, a negative number, or one past the end
            // triggers Failures.fail.
            return SyncChannel.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            // The caller gets null if Failures.fail does not throw.
            return null;
        }
    }

    @Override
    public void write(SyncChannel value, ByteBuffer buf) {
        // A null value would throw NullPointerException at ordinal().
        buf.putInt(value.ordinal() + 1);
    }
}
