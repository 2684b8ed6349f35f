/*
 * Converts PluginRunListener callbacks to and from 64-bit handles, covering both native-backed
 * listeners and listeners implemented in Java. Java implementations stay in a static handle map
 * while their handle is out, and lift tells the two kinds apart by the handle's low bit.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePluginRunListener implements FfiConverter<PluginRunListener, Long> {
    public static final FfiConverterTypePluginRunListener INSTANCE = new FfiConverterTypePluginRunListener();

    private FfiConverterTypePluginRunListener() {
    }

    /**
     * Static and shared by every use of this converter. It holds Java-side listeners from their
     * insert in lower until their remove in lift.
     */
    private static final UniffiHandleMap<PluginRunListener> handleMap = new UniffiHandleMap<>();

    public final UniffiHandleMap<PluginRunListener> getHandleMap$app() {
        return handleMap;
    }

    @Override
    public Long lower(PluginRunListener value) {
        // A PluginRunListenerImpl is passed as a clone of its existing handle. Any other
        // implementation is registered in the map, and the key returned by insert is sent instead.
        if (value instanceof PluginRunListenerImpl) {
            return ((PluginRunListenerImpl) value).uniffiCloneHandle();
        } else {
            return handleMap.insert(value);
        }
    }

    @Override
    public PluginRunListener lift(Long value) {
        // Example: handle 4 has a low bit of 0, so it is wrapped in a new PluginRunListenerImpl.
        // Handle 5 is odd, so its listener is taken out of the map and returned.
        if ((value & 1) == 0L) {
            return new PluginRunListenerImpl(UniffiWithHandle.INSTANCE, value);
        } else {
            return handleMap.remove(value);
        }
    }

    @Override
    public long allocationSize(PluginRunListener value) {
        return 8L;
    }

    @Override
    public void write(PluginRunListener value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }

    @Override
    public PluginRunListener read(ByteBuffer buf) {
        return lift(buf.getLong());
    }
}
