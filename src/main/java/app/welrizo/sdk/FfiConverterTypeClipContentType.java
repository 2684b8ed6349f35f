/*
 * Encodes a ClipContentType as a four-byte int ordinal and decodes it back, reporting out-of-range
 * values through Failures.fail.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeClipContentType implements FfiConverterRustBuffer<ClipContentType> {
    public static final FfiConverterTypeClipContentType INSTANCE = new FfiConverterTypeClipContentType();

    private FfiConverterTypeClipContentType() {}

    @Override
    public long allocationSize_I7RO_PI(ClipContentType value) {
        return 4L;
    }

    // Variants are encoded as 1-based ordinals.
    @Override
    public void write(ClipContentType value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public ClipContentType read(ByteBuffer buf) {
        try {
            // Undoes the 1-based shift: a stored 1 maps to values()[0]. A stored 0 gives index -1,
            // which throws and lands in the catch.
            return ClipContentType.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }
}
