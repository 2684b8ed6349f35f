/*
 * Encodes a sync limit as a single unsigned int holding its maximum item count. Size, read and
 * write all delegate to the unsigned int converter.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCloudSyncLimit implements FfiConverterRustBuffer<CloudSyncLimit> {
    public static final FfiConverterTypeCloudSyncLimit INSTANCE = new FfiConverterTypeCloudSyncLimit();
    private FfiConverterTypeCloudSyncLimit() {

    }
    public long allocationSize_I7RO_PI(CloudSyncLimit value) {
        return FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getMaxItems_pVg5ArA());
    }

    public CloudSyncLimit read(ByteBuffer buf) {
        // The count is the only field decoded, which matches write, since write emits nothing
        // else.
        return new CloudSyncLimit(FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), null);
    }

    public void write(CloudSyncLimit value, ByteBuffer buf) {
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getMaxItems_pVg5ArA(), buf);
    }
}
