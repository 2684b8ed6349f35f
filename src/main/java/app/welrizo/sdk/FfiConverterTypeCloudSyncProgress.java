/*
 * Encodes sync progress as three unsigned longs in the fixed order completed, failed, total. Read,
 * write and the size calculation all follow this order, and each delegates one field at a time to
 * the unsigned long converter.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCloudSyncProgress implements FfiConverterRustBuffer<CloudSyncProgress> {
    public static final FfiConverterTypeCloudSyncProgress INSTANCE = new FfiConverterTypeCloudSyncProgress();
    private FfiConverterTypeCloudSyncProgress() {

    }
    public long allocationSize_I7RO_PI(CloudSyncProgress value) {
        // Adds the size of each of the three counts so the caller can size the buffer before
        // write.
        return FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getCompleted_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getFailed_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTotal_s_VKNKU());
    }

    public CloudSyncProgress read(ByteBuffer buf) {
        // The reads run in argument order, so the first value becomes completed and the last
        // becomes total.
        return new CloudSyncProgress(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
    }

    public void write(CloudSyncProgress value, ByteBuffer buf) {
        // Writing completed, failed and total in this order is what lets read assign them by
        // position.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getCompleted_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getFailed_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTotal_s_VKNKU(), buf);
    }
}
