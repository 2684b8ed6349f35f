/*
 * Serializes OffsetPage as two unsigned longs, offset then limit, written and read in that order
 * through the unsigned long converter.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOffsetPage implements FfiConverterRustBuffer<OffsetPage> {
    public static final FfiConverterTypeOffsetPage INSTANCE = new FfiConverterTypeOffsetPage();

    private FfiConverterTypeOffsetPage() {}

    @Override
    public long allocationSize_I7RO_PI(OffsetPage value) {
        value.getClass();
        // Both fields use the same converter, so the size is its size for offset plus its size for
        // limit.
        return FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getOffset_s_VKNKU()) +
                FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getLimit_s_VKNKU());
    }

    @Override
    public void write(OffsetPage value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getOffset_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getLimit_s_VKNKU(), buf);
    }

    @Override
    public OffsetPage read(ByteBuffer buf) {
        buf.getClass();
        // Arguments are evaluated left to right, so the first read is offset and the second is
        // limit. Swapping the two in write would not fail here but would swap the values.
        return new OffsetPage(
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            null
        );
    }
}
