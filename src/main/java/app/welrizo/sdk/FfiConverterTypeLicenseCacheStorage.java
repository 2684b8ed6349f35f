/*
 * Passes LicenseCacheStorage objects across the boundary as 64-bit handles instead of serialized
 * fields. lower turns an object into a handle and lift turns a handle back into an object; write
 * and read only put and get that long, so they inherit the side effects of lower and lift.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseCacheStorage implements FfiConverter<LicenseCacheStorage, Long> {
    public static final FfiConverterTypeLicenseCacheStorage INSTANCE = new FfiConverterTypeLicenseCacheStorage();
    /**
     * Being static, this one map serves the single INSTANCE; lift takes foreign objects back out
     * of it with remove.
     */
    private static final UniffiHandleMap<LicenseCacheStorage> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeLicenseCacheStorage() {
    }

    public final UniffiHandleMap<LicenseCacheStorage> getHandleMap$app() {
        return handleMap;
    }

    public Long lower(LicenseCacheStorage value) {
        // A LicenseCacheStorageImpl already wraps a handle, so lower passes a clone of it; any
        // other implementation is inserted into handleMap and the new handle is returned.
        if (value instanceof LicenseCacheStorageImpl) {
            return Long.valueOf(((LicenseCacheStorageImpl) value).uniffiCloneHandle());
        }
        return Long.valueOf(handleMap.insert(value));
    }

    @Override
    public long allocationSize_I7RO_PI(LicenseCacheStorage value) {
        return 8L;
    }

    @Override
    public void write(LicenseCacheStorage value, ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }

    public LicenseCacheStorage lift(Long handle) {
        // Handles with the low bit clear belong to the Rust side; others are foreign objects in the handle map
        if ((1 & handle.longValue()) == 0) {
            return new LicenseCacheStorageImpl(UniffiWithHandle.INSTANCE, handle.longValue());
        }
        return handleMap.remove(handle.longValue());
    }

    @Override
    public LicenseCacheStorage read(ByteBuffer buf) {
        return lift(Long.valueOf(buf.getLong()));
    }
}
