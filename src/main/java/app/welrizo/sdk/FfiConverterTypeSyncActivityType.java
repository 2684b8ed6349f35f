/*
 * Maps each SyncActivityType constant to its ordinal plus one as a 4-byte int, and reads it back.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeSyncActivityType
    implements
        FfiConverterRustBuffer<SyncActivityType>
{

    /**
     * Shared converter instance with a private constructor.
     */
    public static final FfiConverterTypeSyncActivityType INSTANCE = new FfiConverterTypeSyncActivityType();

    private FfiConverterTypeSyncActivityType() {
    }

    @Override
    public long allocationSize(SyncActivityType value) {
        // The size is the one int that write puts, the same for every constant.
        long sizeForField1 = 4;
        return sizeForField1;
    }

    @Override
    public RustBuffer.ByValue lower(SyncActivityType value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(SyncActivityType value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public SyncActivityType lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public SyncActivityType liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public SyncActivityType read(ByteBuffer buf) {
        // If fewer than four bytes remain, getInt throws BufferUnderflowException, which this
        // catch does not handle.
        try {
            // Subtracting 1 undoes the write offset, so wire 1 is the first constant. Out-of-range
            // numbers go to Failures.fail.
            return SyncActivityType.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            // Reached only if Failures.fail returns; read then yields null.
            return null;
        }
    }

    @Override
    public void write(SyncActivityType value, ByteBuffer buf) {
        // The first declared constant is written as 1 and the second as 2, so changing the
        // declaration order changes the wire numbers.
        buf.putInt(value.ordinal() + 1);
    }
}
