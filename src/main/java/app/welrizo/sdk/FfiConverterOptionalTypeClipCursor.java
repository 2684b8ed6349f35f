/*
 * Encodes an optional ClipCursor as a presence byte plus, when non-null,
 * FfiConverterTypeClipCursor's encoding, so size, write and read share the same tag-then-payload
 * layout.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeClipCursor implements FfiConverterRustBuffer<ClipCursor> {
    public static final FfiConverterOptionalTypeClipCursor INSTANCE = new FfiConverterOptionalTypeClipCursor();

    private FfiConverterOptionalTypeClipCursor() {}

    @Override
    public long allocationSize_I7RO_PI(ClipCursor value) {
        // Null takes 1 byte in total, and non-null takes 1 plus the inner size.
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeClipCursor.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(ClipCursor value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeClipCursor.INSTANCE.write(value, buf);
        }
    }

    @Override
    public ClipCursor read(ByteBuffer buf) {
        // A tag of 0 maps to a null cursor, and any other tag value leads to decoding a cursor.
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeClipCursor.INSTANCE.read(buf);
    }
}
