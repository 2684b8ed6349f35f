/*
 * Encodes PatternsMergeStats as five unsigned 64-bit counters in a fixed order: added, updated,
 * deleted, ignored, errors. There is no tag or length, so the layout depends entirely on read,
 * allocationSize_I7RO_PI and write using that same order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePatternsMergeStats implements FfiConverterRustBuffer<PatternsMergeStats> {
    public static final FfiConverterTypePatternsMergeStats INSTANCE = new FfiConverterTypePatternsMergeStats();

    private FfiConverterTypePatternsMergeStats() {
    }

    @Override
    public PatternsMergeStats read(ByteBuffer buf) {
        // The five reads fill the constructor's first five arguments by position, so they must
        // follow the order write uses; null is passed as the sixth argument.
        return new PatternsMergeStats(
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf)
        , null);
    }

    @Override
    public long allocationSize_I7RO_PI(PatternsMergeStats value) {
        // The size is the sum of the five counter sizes, each asked of the ULong converter rather
        // than taken as a fixed constant.
        return (
                FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getAdded_s_VKNKU()) +
                        FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getUpdated_s_VKNKU()) +
                        FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getDeleted_s_VKNKU()) +
                        FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getIgnored_s_VKNKU()) +
                        FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getErrors_s_VKNKU())
        );
    }

    @Override
    public void write(PatternsMergeStats value, ByteBuffer buf) {
        // Write order mirrors read: added first, errors last.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getAdded_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getUpdated_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getDeleted_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getIgnored_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getErrors_s_VKNKU(), buf);
    }
}
