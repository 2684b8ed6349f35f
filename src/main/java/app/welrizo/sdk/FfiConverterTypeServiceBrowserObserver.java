/*
 * Converts ServiceBrowserObserver values to and from 64-bit handles. A ServiceBrowserObserverImpl
 * passes its own cloned handle, while any other implementation is stored in a static handle map
 * and represented by the key that map returns. lift uses the low bit of a handle to tell the two
 * kinds apart, and read and write carry the handle as 8 bytes.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeServiceBrowserObserver implements FfiConverter<ServiceBrowserObserver, Long> {
    public static final FfiConverterTypeServiceBrowserObserver INSTANCE = new FfiConverterTypeServiceBrowserObserver();

    private FfiConverterTypeServiceBrowserObserver() {
    }

    /**
     * Static, so every use of INSTANCE shares it; it holds foreign-implemented observers between
     * lower and lift and is exposed through getHandleMap$app.
     */
    private static final UniffiHandleMap<ServiceBrowserObserver> handleMap = new UniffiHandleMap<>();

    @Override
    public  Long lower(ServiceBrowserObserver value) {
        if (value instanceof ServiceBrowserObserverImpl) {
            // Rust-backed object, we can just clone its handle.
            return ((ServiceBrowserObserverImpl) value).uniffiCloneHandle();
        } else {
            // Foreign-implemented object, store it in the handle map.
            return handleMap.insert(value);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(ServiceBrowserObserver value) {
        return 8;
    }

    public ServiceBrowserObserver lift(long value) {
        // Handles with the low bit clear belong to Rust-backed objects.
        if ((value & 1L) == 0L) {
            return new ServiceBrowserObserverImpl(UniffiWithHandle.INSTANCE, value);
        } else {
            // Odd handles are treated as keys into handleMap and taken out of it with remove.
            return handleMap.remove(value);
        }
    }

    @Override
    public ServiceBrowserObserver lift(Long value) {
        return lift(value.longValue());
    }

    @Override
    public ServiceBrowserObserver read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public void write(ServiceBrowserObserver value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }

    public final UniffiHandleMap<ServiceBrowserObserver> getHandleMap$app() {
        return handleMap;
    }
}
