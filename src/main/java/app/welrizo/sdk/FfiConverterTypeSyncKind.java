/*
 * Writes a SyncKind as one 4-byte int, its ordinal plus one, and reads it back by index.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeSyncKind
    implements
        FfiConverterRustBuffer<SyncKind>
{

    /**
     * Shared converter; the private constructor prevents other instances.
     */
    public static final FfiConverterTypeSyncKind INSTANCE = new FfiConverterTypeSyncKind();

    private FfiConverterTypeSyncKind() {
    }

    @Override
    public long allocationSize(SyncKind value) {
        // The size never depends on the value: it is always the one int that write puts.
        long sizeForField1 = 4;
        return sizeForField1;
    }

    @Override
    public RustBuffer.ByValue lower(SyncKind value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(SyncKind value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public SyncKind lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public SyncKind liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public SyncKind read(ByteBuffer buf) {
        // getInt takes four bytes before indexing, and running out of bytes throws
        // BufferUnderflowException, which is not caught here.
        try {
            // Wire values start at 1, so 1 maps to values()[0]. Out-of-range numbers are reported
            // through Failures.fail.
            return SyncKind.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            // Null reaches the caller only when Failures.fail returns instead of throwing.
            return null;
        }
    }

    @Override
    public void write(SyncKind value, ByteBuffer buf) {
        // The first constant goes out as 1, so no valid encoding is 0.
        buf.putInt(value.ordinal() + 1);
    }
}
