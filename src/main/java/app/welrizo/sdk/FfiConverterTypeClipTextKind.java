/*
 * Converts ClipTextKind constants to and from a 4-byte int in a ByteBuffer, storing each
 * constant's ordinal plus one so that read and write mirror each other.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeClipTextKind implements FfiConverterRustBuffer<ClipTextKind> {
    public static final FfiConverterTypeClipTextKind INSTANCE = new FfiConverterTypeClipTextKind();

    private FfiConverterTypeClipTextKind() {
    }

    @Override
    public ClipTextKind read(ByteBuffer buf) {
        // Variants are written 1-based.
        try {
            // A stored 1 maps to index 0. A stored 0, or any value above the constant count, falls
            // outside the array and lands in the catch.
            return ClipTextKind.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize(ClipTextKind value) {
        return 4L;
    }

    @Override
    public void write(ClipTextKind value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
