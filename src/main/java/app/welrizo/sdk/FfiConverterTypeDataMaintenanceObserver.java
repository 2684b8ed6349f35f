/*
 * Passes DataMaintenanceObserver objects across the language boundary as 64-bit handles. lower
 * turns an object into a handle and lift turns a handle back into an object, while read and write
 * move that handle as 8 bytes through a buffer. Handles with the low bit clear become
 * DataMaintenanceObserverImpl wrappers, and other handles are resolved through handleMap.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDataMaintenanceObserver implements FfiConverter<DataMaintenanceObserver, Long> {
    public static final FfiConverterTypeDataMaintenanceObserver INSTANCE = new FfiConverterTypeDataMaintenanceObserver();

    private FfiConverterTypeDataMaintenanceObserver() {
    }

    // Registry: gives us a lookup for the objects that we've given out to foreign-language code.
    private static final UniffiHandleMap<DataMaintenanceObserver> handleMap = new UniffiHandleMap<>();

    public final UniffiHandleMap<DataMaintenanceObserver> getHandleMap$app() {
        return handleMap;
    }

    @Override
    public DataMaintenanceObserver lift(Long value) {
        // Even handles come from Rust, odd ones were handed out from the local registry.
        if ((value & 1L) == 0L) {
            // For example, handle 6 has its low bit clear and is wrapped in a new
            // DataMaintenanceObserverImpl rather than looked up.
            return new DataMaintenanceObserverImpl(UniffiWithHandle.INSTANCE, value);
        }

        // For example, handle 7 has its low bit set and is resolved by removing it from handleMap.
        return handleMap.remove(value);
    }

    @Override
    public DataMaintenanceObserver read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public Long lower(DataMaintenanceObserver value) {
        if (value instanceof DataMaintenanceObserverImpl) {
            var value_ = (DataMaintenanceObserverImpl) value;
            // A wrapper is lowered to a cloned handle instead of being registered in handleMap.
            return value_.uniffiCloneHandle();
        }

        // Any other implementation is stored in handleMap, and the key returned by insert is what
        // crosses the boundary.
        return handleMap.insert(value);
    }

    @Override
    public long allocationSize_I7RO_PI(DataMaintenanceObserver value) {
        // A fixed 8 bytes, matching the putLong in write and the getLong in read.
        return 8L;
    }

    @Override
    public void write(DataMaintenanceObserver value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
