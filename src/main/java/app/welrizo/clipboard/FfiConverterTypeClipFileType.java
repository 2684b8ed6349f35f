/*
 * Converts ClipFileType constants to a 4-byte integer equal to the constant's ordinal plus one,
 * and back again. The encoding therefore changes if the enum's constants are reordered.
 */
package app.welrizo.clipboard;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeClipFileType implements FfiConverterRustBuffer<ClipFileType> {
    public static final FfiConverterTypeClipFileType INSTANCE = new FfiConverterTypeClipFileType();

    private FfiConverterTypeClipFileType() {
    }

    @Override
    public long allocationSize_I7RO_PI(ClipFileType value) {
        value.getClass();
        // Every constant takes the same 4 bytes, whatever its value.
        return 4L;
    }

    @Override
    public void write(ClipFileType value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        // Ordinals start at 0, so the first constant is written as 1 and the third as 3.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public ClipFileType read(ByteBuffer buf) {
        buf.getClass();
        try {
            // Reading 1 gives values()[0]. A 0 gives index -1, and a value above the constant
            // count runs past the end; both raise the exception caught below.
            return ClipFileType.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }
}
