/*
 * Encodes a CloudUsageBreakdown as four fields in order: total used bytes as an unsigned long, an
 * optional quota, a sequence of CloudTypeUsage entries, and an unclassified unsigned long. Each
 * field goes through its own converter singleton. The size, write and read methods keep that
 * order, and read depends on it because the encoding has no field markers and is decoded purely by
 * position.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCloudUsageBreakdown implements FfiConverterRustBuffer<CloudUsageBreakdown> {
    public static final FfiConverterTypeCloudUsageBreakdown INSTANCE = new FfiConverterTypeCloudUsageBreakdown();

    @Override
    public RustBuffer.ByValue lower(CloudUsageBreakdown value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CloudUsageBreakdown value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    private FfiConverterTypeCloudUsageBreakdown() {}

    @Override
    public long allocationSize_I7RO_PI(CloudUsageBreakdown value) {
        // The record size is the sum of its four field sizes. The optional quota and the per-type
        // sequence are sized by their own converters, since their length varies with content.
        return (FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTotalUsedBytes_s_VKNKU()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getQuotaBytes_6VbMDqA()) + FfiConverterSequenceTypeCloudTypeUsage.INSTANCE.allocationSize_I7RO_PI(value.getByType()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getUnclassified_s_VKNKU()));
    }

    @Override
    public CloudUsageBreakdown lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public CloudUsageBreakdown liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public void write(CloudUsageBreakdown value, ByteBuffer buf) {
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTotalUsedBytes_s_VKNKU(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getQuotaBytes_6VbMDqA(), buf);
        // The sequence sits between two unsigned longs. Its converter must consume exactly its own
        // bytes, or the unclassified value after it is read from the wrong position.
        FfiConverterSequenceTypeCloudTypeUsage.INSTANCE.write(value.getByType(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getUnclassified_s_VKNKU(), buf);
    }

    @Override
    public CloudUsageBreakdown read(ByteBuffer buf) {
        // Arguments are read left to right in write order. The final null argument is not taken
        // from the buffer.
        return new CloudUsageBreakdown(
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterOptionalULong.INSTANCE.read(buf),
            FfiConverterSequenceTypeCloudTypeUsage.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            null
        );
    }
}
