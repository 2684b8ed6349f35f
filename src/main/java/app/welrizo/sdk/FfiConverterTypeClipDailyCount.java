/*
 * Writes and reads a ClipDailyCount as two consecutive signed longs, day then count.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipDailyCount implements FfiConverterRustBuffer<ClipDailyCount> {
    public static final FfiConverterTypeClipDailyCount INSTANCE = new FfiConverterTypeClipDailyCount();

    private FfiConverterTypeClipDailyCount() {}

    @Override
    public long allocationSize_I7RO_PI(ClipDailyCount value) {
        return (FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getDay()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getCount()));
    }

    @Override
    public void write(ClipDailyCount value, ByteBuffer buf) {
        FfiConverterLong.INSTANCE.write(value.getDay(), buf);
        FfiConverterLong.INSTANCE.write(value.getCount(), buf);
    }

    @Override
    public ClipDailyCount read(ByteBuffer buf) {
        // Both fields use the same converter, so only position tells them apart. The first long
        // read becomes the day and the second the count, matching write's order.
        return new ClipDailyCount(
            FfiConverterLong.INSTANCE.read(buf),
            FfiConverterLong.INSTANCE.read(buf)
        );
    }
}
