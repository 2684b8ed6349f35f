/*
 * Turns NearbySyncObserver values into 64-bit handles and back. A NearbySyncObserverImpl passes
 * its own handle, and any other implementation is registered in the shared static handle map and
 * represented by the handle that map returns. lift undoes either case by testing the handle's low
 * bit.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNearbySyncObserver implements FfiConverter<NearbySyncObserver, Long> {
    public static final FfiConverterTypeNearbySyncObserver INSTANCE = new FfiConverterTypeNearbySyncObserver();
    /**
     * The map is static, so every conversion through INSTANCE sees the same Java-side observers
     * that lower has registered.
     */
    private static final UniffiHandleMap<NearbySyncObserver> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeNearbySyncObserver() {}

    public final UniffiHandleMap<NearbySyncObserver> getHandleMap$app() {
        return handleMap;
    }

    @Override
    public Long lower(NearbySyncObserver value) {
        if (value instanceof NearbySyncObserverImpl) {
            return ((NearbySyncObserverImpl) value).uniffiCloneHandle();
        }
        return getHandleMap$app().insert(value);
    }

    // Even handles belong to native objects; odd ones are callbacks kept in the handle map.
    @Override
    public NearbySyncObserver lift(Long j) {
        if ((1 & j) == 0) {
            return new NearbySyncObserverImpl(UniffiWithHandle.INSTANCE, j);
        }
        // lift calls remove here rather than a lookup, so each odd handle produced by lower is
        // meant to be lifted once.
        return getHandleMap$app().remove(j);
    }

    @Override
    public NearbySyncObserver read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(NearbySyncObserver value) {
        return 8L;
    }

    @Override
    public void write(NearbySyncObserver value, ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }
}
