package app.welrizo.sdk;

import java.nio.ByteBuffer;

/**
 * A PluginPlatform is either a PluginPlatformImpl backed by a native handle or a Java
 * implementation kept in handleMap.
 */
public final class FfiConverterTypePluginPlatform implements FfiConverter<PluginPlatform, Long> {
    public static final FfiConverterTypePluginPlatform INSTANCE = new FfiConverterTypePluginPlatform();

    private FfiConverterTypePluginPlatform() {
    }

    // Registry for PluginPlatform objects.
    private static final UniffiHandleMap<PluginPlatform> handleMap = new UniffiHandleMap<>();

    /**
     * The map is static, so every converter instance shares the same registry.
     */
    public final UniffiHandleMap<PluginPlatform> getHandleMap$app() {
        return handleMap;
    }

    @Override
    public PluginPlatform lift(Long value) {
        if ((value & 1L) == 0L) {
            // Lowest bit clear: the handle refers to a Rust-side object.
            return new PluginPlatformImpl(UniffiWithHandle.INSTANCE, value);
        } else {
            // Lowest bit set: the handle is a key into handleMap.
            return handleMap.remove(value);
        }
    }

    @Override
    public Long lower(PluginPlatform value) {
        if (value instanceof PluginPlatformImpl) {
            // If the value is a PluginPlatformImpl, we can use the handle.
            return ((PluginPlatformImpl) value).uniffiCloneHandle();
        } else {
            // A Java implementation is stored, and its map key is sent instead of a handle. lift()
            // removes that entry, so each key can be lifted only once.
            return handleMap.insert(value);
        }
    }

    @Override
    public PluginPlatform read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(PluginPlatform value) {
        return 8L;
    }

    @Override
    public void write(PluginPlatform value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }

}
