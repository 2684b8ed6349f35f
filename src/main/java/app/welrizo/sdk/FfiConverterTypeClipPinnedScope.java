/*
 * Reads and writes ClipPinnedScope as a 4-byte integer holding the ordinal plus one.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeClipPinnedScope implements FfiConverterRustBuffer<ClipPinnedScope> {
    public static final FfiConverterTypeClipPinnedScope INSTANCE = new FfiConverterTypeClipPinnedScope();

    private FfiConverterTypeClipPinnedScope() {}

    @Override
    public ClipPinnedScope read(ByteBuffer buf) {
        try {
            // Subtracting 1 undoes the shift applied in write; a zero or out-of-range value throws
            // IndexOutOfBoundsException, which is passed to Failures.fail.
            return ClipPinnedScope.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(ClipPinnedScope value) {
        return 4L;
    }

    @Override
    public void write(ClipPinnedScope value, ByteBuffer buf) {
        // Depends on declaration order, so reordering or inserting constants in ClipPinnedScope
        // changes the numbers written.
        buf.putInt(value.ordinal() + 1);
    }
}
