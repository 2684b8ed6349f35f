/*
 * Maps each SyncActivityKind constant to a 4-byte int equal to its ordinal plus one, and reads it
 * back by undoing that offset.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeSyncActivityKind
    implements
        FfiConverterRustBuffer<SyncActivityKind>
{

    /**
     * Shared converter; the private constructor keeps it the only instance.
     */
    public static final FfiConverterTypeSyncActivityKind INSTANCE = new FfiConverterTypeSyncActivityKind();

    private FfiConverterTypeSyncActivityKind() {
    }

    @Override
    public long allocationSize(SyncActivityKind value) {
        // Every constant takes exactly one int, so the size is fixed and the value is never
        // inspected, even when it is null.
        long sizeForField1 = 4;
        return sizeForField1;
    }

    @Override
    public RustBuffer.ByValue lower(SyncActivityKind value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(SyncActivityKind value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public SyncActivityKind lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public SyncActivityKind liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public SyncActivityKind read(ByteBuffer buf) {
        // An empty or short buffer makes getInt throw BufferUnderflowException, which is not an
        // IndexOutOfBoundsException, so it escapes this catch.
        try {
            // Wire values start at 1, so 1 maps to values()[0]. A value of 0 or past the last
            // constant gives an out-of-range index, which is reported through Failures.fail.
            return SyncActivityKind.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            // Reached only if Failures.fail returns normally; the caller then gets null.
            return null;
        }
    }

    @Override
    public void write(SyncActivityKind value, ByteBuffer buf) {
        // Ordinal 0 is written as 1 and ordinal 2 as 3, so reordering or inserting constants
        // changes the numbers on the wire.
        buf.putInt(value.ordinal() + 1);
    }
}
