/*
 * Converts sync observers into 64-bit handles and back. An observer backed by a native object is
 * passed as a cloned handle. Any other implementation is stored in a static handle map and passed
 * as its key. lift uses the handle's low bit to choose between wrapping a native handle and taking
 * the object back out of the map, and read and write move that handle as a long.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCloudSyncObserver implements FfiConverter<CloudSyncObserver, Long> {
    public static final FfiConverterTypeCloudSyncObserver INSTANCE = new FfiConverterTypeCloudSyncObserver();
    /**
     * Keeps Java-implemented observers reachable while the native side holds only their handles.
     */
    private static final UniffiHandleMap<CloudSyncObserver> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeCloudSyncObserver() {
    }

    
    /**
     * The handle is cloned, so the caller's observer object keeps its own reference.
     */
    @Override
    public Long lower(CloudSyncObserver v) {
        CloudSyncObserverImpl vi;
        if (v instanceof CloudSyncObserverImpl) {
        vi = (CloudSyncObserverImpl) v;
                return vi.uniffiCloneHandle();
                } else {
                UniffiHandleMap<CloudSyncObserver> uniffiHandleMap = handleMap;

                
                return uniffiHandleMap.insert(v);
                }
    }

    
    // Handles with the low bit clear belong to the Rust side; others are foreign objects kept in the handle map.
    @Override
    public CloudSyncObserver lift(Long l) {
        // A foreign observer's map entry is removed on lift, so each handle from lower is lifted
        // once.
        return (l&Long.valueOf(1L)) == 0L ? new CloudSyncObserverImpl(UniffiWithHandle.INSTANCE, l) : handleMap.remove(l);
    }

    @Override
    public long allocationSize_I7RO_PI(CloudSyncObserver cloudSyncObserver) {
        return 8L;
    }

    @Override
    public void write(CloudSyncObserver cloudSyncObserver, ByteBuffer byteBuffer) {
        // The handle comes from lower, so writing a foreign observer also registers it in the map.
        byteBuffer.putLong(lower(cloudSyncObserver).longValue());
    }

    @Override
    public CloudSyncObserver read(ByteBuffer byteBuffer) {
        return lift(byteBuffer.getLong());
    }

    /**
     * Shares the map that lower fills and lift drains with other classes.
     */
    public final UniffiHandleMap<CloudSyncObserver> getHandleMap$app() {
        return handleMap;
    }
}
