/*
 * Maps a ClipDocSnapshotSource enum to a four-byte int and back, using the constant's ordinal
 * shifted up by one.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeClipDocSnapshotSource implements FfiConverterRustBuffer<ClipDocSnapshotSource> {
    public static final FfiConverterTypeClipDocSnapshotSource INSTANCE = new FfiConverterTypeClipDocSnapshotSource();

    private FfiConverterTypeClipDocSnapshotSource() {
    }

    @Override
    public long allocationSize(ClipDocSnapshotSource value) {
        // Every constant takes one int, whatever its value.
        return 4L;
    }

    @Override
    public void write(ClipDocSnapshotSource value, ByteBuffer buf) {
        // Enum values are encoded as 1-based ordinals.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public ClipDocSnapshotSource read(ByteBuffer buf) {
        try {
            // Reverses the shift: a stored 1 gives values()[0], while a stored 0, a negative
            // number or one past the constant count indexes out of range and reaches the catch.
            return ClipDocSnapshotSource.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }
}
