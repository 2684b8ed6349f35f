/*
 * Encodes a RetentionReport as an evaluated flag, a RetentionEvalState, five unsigned-long
 * counters, an optional GC report, an optional vacuum report and a dry-run flag. Reading, sizing
 * and writing walk these ten fields in the same order, so the constructor's argument order is the
 * wire order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRetentionReport implements FfiConverterRustBuffer<RetentionReport> {
    public static final FfiConverterTypeRetentionReport INSTANCE = new FfiConverterTypeRetentionReport();
    private FfiConverterTypeRetentionReport() {}
    @Override
    public RetentionReport read(ByteBuffer buf) {
        // The trailing null is an eleventh constructor argument that is not taken from the buffer.
        // Left-to-right evaluation makes the five read_I7RO_PI calls fill to-delete, deleted,
        // estimated reclaim bytes, unaccounted and protected bytes in that sequence, matching
        // write.
        return new RetentionReport(FfiConverterBoolean.INSTANCE.read(buf), FfiConverterTypeRetentionEvalState.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterOptionalTypeGcReport.INSTANCE.read(buf), FfiConverterOptionalTypeVacuumReport.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(RetentionReport value) {
        long sum;
        long sum2;
        // sum and sum2 take turns holding a single running total, so the result is simply the sum
        // of all ten field sizes, starting here with the flag, the state's fixed 4 bytes and the
        // to-delete count.
        sum = (FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getEvaluated()) + FfiConverterTypeRetentionEvalState.INSTANCE.allocationSize_I7RO_PI(value.getState())) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getToDeleteCount_s_VKNKU());
        sum2 = sum + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getDeletedCount_s_VKNKU());
        sum = sum2 + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getEstimatedReclaimBytes_s_VKNKU());
        sum2 = sum + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getUnaccountedCount_s_VKNKU());
        sum = sum2 + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getProtectedBytes_s_VKNKU());
        sum2 = sum + FfiConverterOptionalTypeGcReport.INSTANCE.allocationSize_I7RO_PI(value.getGc());
        sum = sum2 + FfiConverterOptionalTypeVacuumReport.INSTANCE.allocationSize_I7RO_PI(value.getVacuumed());
        return sum + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getDryRun());
    }

    @Override
    public void write(RetentionReport value, ByteBuffer buf) {
        FfiConverterBoolean.INSTANCE.write(value.getEvaluated(), buf);
        FfiConverterTypeRetentionEvalState.INSTANCE.write(value.getState(), buf);
        // The five counters go out in the same sequence the read call consumes them, so none can
        // be reordered on one side alone.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getToDeleteCount_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getDeletedCount_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getEstimatedReclaimBytes_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getUnaccountedCount_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getProtectedBytes_s_VKNKU(), buf);
        FfiConverterOptionalTypeGcReport.INSTANCE.write(value.getGc(), buf);
        FfiConverterOptionalTypeVacuumReport.INSTANCE.write(value.getVacuumed(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getDryRun(), buf);
    }
}
