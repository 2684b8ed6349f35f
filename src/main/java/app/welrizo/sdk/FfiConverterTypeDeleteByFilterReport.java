/*
 * Encodes a DeleteByFilterReport as three ULong values, a sequence of strings, a fourth ULong
 * value and a boolean, and decodes them in that same order. read, allocationSize_I7RO_PI and write
 * walk the fields identically, so the size total matches what write emits and read can parse it
 * back.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDeleteByFilterReport implements FfiConverterRustBuffer<DeleteByFilterReport> {
    public static final FfiConverterTypeDeleteByFilterReport INSTANCE = new FfiConverterTypeDeleteByFilterReport();

    private FfiConverterTypeDeleteByFilterReport() {
    }

    @Override
    public DeleteByFilterReport read(ByteBuffer buf) {
        // The first three ULong reads land in matched count, protected-excluded count and
        // estimated reclaim bytes, the positions write gives them; the final null is a constructor
        // argument with no bytes behind it.
        return new DeleteByFilterReport(
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterSequenceString.INSTANCE.read(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterBoolean.INSTANCE.read(buf),
                null);
    }

    @Override
    public long allocationSize_I7RO_PI(DeleteByFilterReport value) {
        // ULong fields are sized through allocationSize_PUiSbYQ and the boolean through
        // allocationSize_I7RO_PI_2 rather than the plain allocationSize_I7RO_PI.
        return 0L
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getMatchedCount_s_VKNKU())
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getProtectedExcludedCount_s_VKNKU())
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getEstimatedReclaimBytes_s_VKNKU())
                + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getSampleIds())
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getDeletedCount_s_VKNKU())
                + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getCapped());
    }

    @Override
    public void write(DeleteByFilterReport value, ByteBuffer buf) {
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getMatchedCount_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getProtectedExcludedCount_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getEstimatedReclaimBytes_s_VKNKU(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getSampleIds(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getDeletedCount_s_VKNKU(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getCapped(), buf);
    }
}
