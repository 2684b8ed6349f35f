/*
 * Converts a ClipCursor to and from its buffer form: the updated-at millisecond long, then the id
 * string.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipCursor implements FfiConverterRustBuffer<ClipCursor> {
    public static final FfiConverterTypeClipCursor INSTANCE = new FfiConverterTypeClipCursor();

    private FfiConverterTypeClipCursor() {}

    @Override
    public long allocationSize_I7RO_PI(ClipCursor value) {
        return (FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getUpdatedAtMs()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()));
    }

    @Override
    public void write(ClipCursor value, ByteBuffer buf) {
        FfiConverterLong.INSTANCE.write(value.getUpdatedAtMs(), buf);
        FfiConverterString.INSTANCE.write(value.getId(), buf);
    }

    @Override
    public ClipCursor read(ByteBuffer buf) {
        // The long is read before the string because write puts it first. Swapping the order on
        // either side would misread every later byte.
        return new ClipCursor(
            FfiConverterLong.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf)
        );
    }
}
