/*
 * Converts sync monitors into 64-bit handles and back. A monitor backed by a native object is sent
 * as a clone of its handle. Any other implementation is placed in a static handle map and sent as
 * its key. lift tells the two kinds apart by the handle's low bit, and read and write wrap lift
 * and lower around an 8-byte long.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCloudSyncMonitor implements FfiConverter<CloudSyncMonitor, Long> {
    public static final FfiConverterTypeCloudSyncMonitor INSTANCE = new FfiConverterTypeCloudSyncMonitor();
    /**
     * Holds monitors implemented in Java while the native side refers to them by handle.
     */
    private static final UniffiHandleMap<CloudSyncMonitor> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeCloudSyncMonitor() {
    }

    
    @Override
    public Long lower(CloudSyncMonitor v) {
        CloudSyncMonitorImpl vi;
        if (v instanceof CloudSyncMonitorImpl) {
        vi = (CloudSyncMonitorImpl) v;
                return vi.uniffiCloneHandle();
                } else {
                UniffiHandleMap<CloudSyncMonitor> uniffiHandleMap = handleMap;

                
                return uniffiHandleMap.insert(v);
                }
    }

    
    // Handles with the low bit clear belong to the Rust side; others are foreign objects kept in the handle map.
    @Override
    public CloudSyncMonitor lift(Long l) {
        // A foreign handle is removed from the map as it is lifted, so its entry does not linger.
        return (l&Long.valueOf(1L)) == 0L ? new CloudSyncMonitorImpl(UniffiWithHandle.INSTANCE, l) : handleMap.remove(l);
    }

    @Override
    public long allocationSize_I7RO_PI(CloudSyncMonitor cloudSyncMonitor) {
        // A handle is always encoded as a single long.
        return 8L;
    }

    @Override
    public void write(CloudSyncMonitor cloudSyncMonitor, ByteBuffer byteBuffer) {
        byteBuffer.putLong(lower(cloudSyncMonitor).longValue());
    }

    @Override
    public CloudSyncMonitor read(ByteBuffer byteBuffer) {
        return lift(byteBuffer.getLong());
    }

    public final UniffiHandleMap<CloudSyncMonitor> getHandleMap$app() {
        return handleMap;
    }
}
