/*
 * Serializes ClipIndexStats as three unsigned longs in the order total, indexed, skipped. Read,
 * write and allocationSize walk the fields in that same order, each delegating to
 * FfiConverterULong.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipIndexStats implements FfiConverterRustBuffer<ClipIndexStats> {
    public static final FfiConverterTypeClipIndexStats INSTANCE = new FfiConverterTypeClipIndexStats();

    private FfiConverterTypeClipIndexStats() {}

    @Override
    public ClipIndexStats read(ByteBuffer buf) {
        // The three reads consume the fields in write order; because all three share one type,
        // swapping two calls would silently exchange counts rather than fail.
        return new ClipIndexStats(
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(ClipIndexStats value) {
        // The total size is the sum of the three field sizes reported by the ULong converter.
        return (
            FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTotal_s_VKNKU())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getIndexed_s_VKNKU())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSkipped_s_VKNKU())
        );
    }

    @Override
    public void write(ClipIndexStats value, ByteBuffer buf) {
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTotal_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getIndexed_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSkipped_s_VKNKU(), buf);
    }
}
