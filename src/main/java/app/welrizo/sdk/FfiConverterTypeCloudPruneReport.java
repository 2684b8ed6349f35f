/*
 * Serializes a prune report to and from a byte buffer as four fields in a fixed order: pruned
 * count, reclaimed bytes, dry-run flag, then blocked-by-gate flag. The read, size and write
 * methods must follow the same field sequence, so adding or moving a field means changing all
 * three together; the sum from allocationSize_I7RO_PI is meant to cover exactly what write puts.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCloudPruneReport implements FfiConverterRustBuffer<CloudPruneReport> {
    public static final FfiConverterTypeCloudPruneReport INSTANCE = new FfiConverterTypeCloudPruneReport();

    @Override
    public CloudPruneReport read(final ByteBuffer buffer) {
        // Java evaluates these arguments left to right, so each read takes the next field from the
        // buffer's current position; the final null argument is not read from the buffer.
        return new CloudPruneReport(FfiConverterULong.INSTANCE.read_I7RO_PI(buffer), FfiConverterULong.INSTANCE.read_I7RO_PI(buffer), FfiConverterBoolean.INSTANCE.read(buffer), FfiConverterBoolean.INSTANCE.read(buffer), null);
    }

    @Override
    public long allocationSize_I7RO_PI(CloudPruneReport value) {
        return FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getPrunedCount_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getReclaimedBytes_s_VKNKU()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getDryRun()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getBlockedByGate());
    }

    @Override
    public void write(CloudPruneReport value, ByteBuffer buf) {
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getPrunedCount_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getReclaimedBytes_s_VKNKU(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getDryRun(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getBlockedByGate(), buf);
    }

    private FfiConverterTypeCloudPruneReport() {
    }
}
