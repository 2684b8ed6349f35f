/*
 * Packs a ClipTimeRange as two values, start then end, each through FfiConverterLong; read takes
 * them back in that same order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipTimeRange implements FfiConverterRustBuffer<ClipTimeRange> {
    public static final FfiConverterTypeClipTimeRange INSTANCE = new FfiConverterTypeClipTimeRange();

    private FfiConverterTypeClipTimeRange() {
    }

    @Override
    public ClipTimeRange read(ByteBuffer buf) {
        // Java evaluates these arguments left to right, so the first value read becomes start and
        // the second becomes end, matching the order in write.
        return new ClipTimeRange(
            FfiConverterLong.INSTANCE.read(buf),
            FfiConverterLong.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize(ClipTimeRange value) {
        return (
        FfiConverterLong.INSTANCE.allocationSize(value.getStart()) +
        FfiConverterLong.INSTANCE.allocationSize(value.getEnd())
        );
    }

    @Override
    public void write(ClipTimeRange value, ByteBuffer buf) {
            FfiConverterLong.INSTANCE.write(value.getStart(), buf);
            FfiConverterLong.INSTANCE.write(value.getEnd(), buf);
    }
}
