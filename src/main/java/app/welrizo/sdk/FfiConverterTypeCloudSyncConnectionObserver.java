/*
 * Converts connection observers to and from 64-bit handles for the native side. An object that
 * already wraps a native handle is passed as a clone of that handle. Any other implementation is
 * stored in a static handle map and represented by its map key. lift reverses this using the
 * handle's low bit, and write and read put and get that handle as a long.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCloudSyncConnectionObserver implements FfiConverter<CloudSyncConnectionObserver, Long> {
    public static final FfiConverterTypeCloudSyncConnectionObserver INSTANCE = new FfiConverterTypeCloudSyncConnectionObserver();
    private static final UniffiHandleMap<CloudSyncConnectionObserver> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeCloudSyncConnectionObserver() {
    }

    
    /**
     * The handle is cloned rather than reused, so the receiver gets its own reference and this
     * Java wrapper stays usable.
     */
    @Override
    public Long lower(CloudSyncConnectionObserver v) {
        CloudSyncConnectionObserverImpl vi;
        if (v instanceof CloudSyncConnectionObserverImpl) {
        vi = (CloudSyncConnectionObserverImpl) v;
                return vi.uniffiCloneHandle();
                } else {
                UniffiHandleMap<CloudSyncConnectionObserver> uniffiHandleMap = handleMap;

                
                return uniffiHandleMap.insert(v);
                }
    }

    
    // Handles with the low bit clear belong to the Rust side; others are foreign objects kept in the handle map.
    @Override
    public CloudSyncConnectionObserver lift(Long l) {
        // Lifting a foreign handle removes its entry from the map, so each insert made by lower is
        // matched by exactly one lift.
        return (l&Long.valueOf(1L)) == 0L ? new CloudSyncConnectionObserverImpl(UniffiWithHandle.INSTANCE, l) : handleMap.remove(l);
    }

    @Override
    public long allocationSize_I7RO_PI(CloudSyncConnectionObserver cloudSyncConnectionObserver) {
        // The encoded form is just the long handle, which takes 8 bytes.
        return 8L;
    }

    @Override
    public void write(CloudSyncConnectionObserver cloudSyncConnectionObserver, ByteBuffer byteBuffer) {
        byteBuffer.putLong(lower(cloudSyncConnectionObserver).longValue());
    }

    @Override
    public CloudSyncConnectionObserver read(ByteBuffer byteBuffer) {
        return lift(byteBuffer.getLong());
    }

    /**
     * Gives other classes access to the same map that lower fills and lift drains.
     */
    public final UniffiHandleMap<CloudSyncConnectionObserver> getHandleMap$app() {
        return handleMap;
    }
}
