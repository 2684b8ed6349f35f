/*
 * Passes PairingObserver values across the boundary as 8-byte handles. A PairingObserverImpl gives
 * its own handle. Any other implementation is stored in a shared handle map and is sent as the map
 * key. lift goes the other way and removes map entries as it reads them.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePairingObserver implements FfiConverter<PairingObserver, Long> {
    public static final FfiConverterTypePairingObserver INSTANCE = new FfiConverterTypePairingObserver();

    private FfiConverterTypePairingObserver() {}

    @Override
    public long allocationSize_I7RO_PI(PairingObserver value) {
        value.getClass();
        return (long)8;
    }

    @Override
    public Long lower(PairingObserver value) {
        value.getClass();
        if (value instanceof PairingObserverImpl) {
            return ((PairingObserverImpl)value).uniffiCloneHandle();
        } else {
            // Implementations that do not wrap a native object are put in the map, and the
            // returned key is what crosses the boundary.
            return getHandleMap$app().insert(value);
        }
    }

    // Handles with the low bit clear wrap a native object; others refer to an
    // entry in the handle map.
    @Override
    public PairingObserver lift(Long value) {
        if ((value & Long.valueOf(1)) == Long.valueOf(0)) {
            return (PairingObserver)new PairingObserverImpl(UniffiWithHandle.INSTANCE, value);
        } else {
            // Removing rather than looking up means a map entry is consumed by the lift that reads
            // it, so each inserted key is lifted once.
            return getHandleMap$app().remove(value);
        }
    }

    @Override
    public PairingObserver read(ByteBuffer buf) {
        buf.getClass();
        return lift(buf.getLong());
    }

    @Override
    public void write(PairingObserver value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        buf.putLong(lower(value));
    }

    /**
     * Static, so every lower and lift shares one map, whatever reference to the converter is used.
     */
    private static final UniffiHandleMap<PairingObserver> handleMap = new UniffiHandleMap<>();

    public final UniffiHandleMap<PairingObserver> getHandleMap$app() {
        return handleMap;
    }
}
