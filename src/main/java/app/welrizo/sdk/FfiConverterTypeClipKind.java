/*
 * Maps ClipKind constants to a 4-byte integer equal to the ordinal plus one, and back again.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeClipKind implements FfiConverterRustBuffer<ClipKind> {
    public static final FfiConverterTypeClipKind INSTANCE = new FfiConverterTypeClipKind();

    private FfiConverterTypeClipKind() {}

    @Override
    public ClipKind read(ByteBuffer buf) {
        try {
            // Example: a wire value of 2 selects ClipKind.values()[1], the second constant; any
            // value outside 1 to the constant count goes to the catch.
            return ClipKind.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(ClipKind value) {
        // Fixed at 4 because each value is written with putInt.
        return 4L;
    }

    @Override
    public void write(ClipKind value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
