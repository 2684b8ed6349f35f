/*
 * Maps a SyncItemKind constant to a 4-byte int equal to its ordinal plus one, and back again.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeSyncItemKind
    implements
        FfiConverterRustBuffer<SyncItemKind>
{

    /**
     * Shared converter instance.
     */
    public static final FfiConverterTypeSyncItemKind INSTANCE = new FfiConverterTypeSyncItemKind();

    private FfiConverterTypeSyncItemKind() {
    }

    @Override
    public long allocationSize(SyncItemKind value) {
        // The same four bytes for every constant, matching the single putInt in write.
        long sizeForField1 = 4;
        return sizeForField1;
    }

    @Override
    public RustBuffer.ByValue lower(SyncItemKind value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(SyncItemKind value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public SyncItemKind lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public SyncItemKind liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public SyncItemKind read(ByteBuffer buf) {
        // A buffer with fewer than four bytes left makes getInt throw BufferUnderflowException,
        // which this catch does not cover.
        try {
            // Wire 1 is the first constant. A value of 0 or past the end hits the catch and goes
            // to Failures.fail.
            return SyncItemKind.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            // Gives null to the caller only if Failures.fail returns.
            return null;
        }
    }

    @Override
    public void write(SyncItemKind value, ByteBuffer buf) {
        // The second declared constant is written as 2, so moving constants in the enum changes
        // what both sides read.
        buf.putInt(value.ordinal() + 1);
    }
}
