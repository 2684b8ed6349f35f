/*
 * Maps PluginKit objects to and from a 64-bit handle. lift wraps a handle in a new PluginKit, and
 * lower returns the value from uniffiCloneHandle. read and write move that handle through a buffer
 * as one long.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePluginKit implements FfiConverter<PluginKit, Long> {
    public static final FfiConverterTypePluginKit INSTANCE = new FfiConverterTypePluginKit();

    private FfiConverterTypePluginKit() {
    }

    @Override
    public PluginKit lift(Long value) {
        return new PluginKit(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public Long lower(PluginKit value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public PluginKit read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(PluginKit value) {
        // The size is always 8 because write puts exactly one long.
        return 8L;
    }

    @Override
    public void write(PluginKit value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }

}
