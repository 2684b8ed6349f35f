/*
 * Moves sync manager objects across the native boundary as 64-bit handles. lower clones the
 * handle, lift wraps a received handle in a new manager, and read and write carry the handle as an
 * 8-byte long.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCloudSyncManager implements FfiConverter<CloudSyncManager, Long> {
    public static final FfiConverterTypeCloudSyncManager INSTANCE = new FfiConverterTypeCloudSyncManager();
    private FfiConverterTypeCloudSyncManager() {

    }
    /**
     * Each lower hands out a fresh clone, so the manager object can still be used afterwards.
     */
    public Long lower(CloudSyncManager value) {
        return value.uniffiCloneHandle();
    }

    public CloudSyncManager lift(Long value) {
        return new CloudSyncManager(UniffiWithHandle.INSTANCE, value);
    }

    public long allocationSize_I7RO_PI(CloudSyncManager value) {
        return 8L;
    }

    public void write(CloudSyncManager value, ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }

    public CloudSyncManager read(ByteBuffer buf) {
        return lift(buf.getLong());
    }
}
