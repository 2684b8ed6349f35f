/*
 * Passes ClipInjector objects across the boundary as 64-bit handles instead of serialized fields.
 * lower returns a cloned handle for a ClipInjectorImpl and registers any other implementation in a
 * shared handle map. lift turns even handles into a new ClipInjectorImpl and odd ones back into
 * the registered object. read and write apply these steps to an 8-byte long.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipInjector implements FfiConverter<ClipInjector, Long> {
    public static final FfiConverterTypeClipInjector INSTANCE = new FfiConverterTypeClipInjector();

    /**
     * Static, so every use of INSTANCE shares this one map of ClipInjector implementations.
     */
    private static final UniffiHandleMap<ClipInjector> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeClipInjector() {
    }

    public final UniffiHandleMap<ClipInjector> getHandleMap$app() {
        return handleMap;
    }

    // Handle operations: even handles belong to native objects, odd ones to handle map entries
    @Override
    public ClipInjector lift(Long value) {
        // For example, handle 6 is wrapped in a new ClipInjectorImpl, while handle 7 is looked up
        // in the map.
        if ((value & 1L) == 0L) {
            return new ClipInjectorImpl(UniffiWithHandle.INSTANCE, value);
        } else {
            // Uses remove rather than a lookup, so lifting takes the entry out of the map.
            return handleMap.remove(value);
        }
    }

    @Override
    public Long lower(ClipInjector value) {
        if (value instanceof ClipInjectorImpl impl) {
            return impl.uniffiCloneHandle();
        } else {
            return handleMap.insert(value);
        }
    }

    // Interface implementation for read
    @Override
    public ClipInjector read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    // Interface implementation for write.
    @Override
    public void write(ClipInjector value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }

    // Interface implementation for allocationSize
    @Override
    public long allocationSize_I7RO_PI(ClipInjector value) {
        // Every injector is written as a single long handle, so the size is a constant 8 bytes
        // whatever the value.
        return 8L;
    }
}
