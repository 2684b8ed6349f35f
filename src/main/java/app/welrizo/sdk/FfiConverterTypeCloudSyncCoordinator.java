/*
 * Passes coordinator objects across the native boundary as 64-bit handles. lower clones the
 * object's handle, lift wraps a received handle in a new coordinator, and write and read store it
 * as an 8-byte long.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCloudSyncCoordinator implements FfiConverter<CloudSyncCoordinator, Long> {
    public static final FfiConverterTypeCloudSyncCoordinator INSTANCE = new FfiConverterTypeCloudSyncCoordinator();
    private FfiConverterTypeCloudSyncCoordinator() {

    }
    /**
     * A clone is sent so the Java object keeps its own handle usable after the call.
     */
    public Long lower(CloudSyncCoordinator value) {
        return value.uniffiCloneHandle();
    }

    public CloudSyncCoordinator lift(Long value) {
        return new CloudSyncCoordinator(UniffiWithHandle.INSTANCE, value);
    }

    public long allocationSize_I7RO_PI(CloudSyncCoordinator value) {
        return 8L;
    }

    public void write(CloudSyncCoordinator value, ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }

    public CloudSyncCoordinator read(ByteBuffer buf) {
        return lift(buf.getLong());
    }
}
