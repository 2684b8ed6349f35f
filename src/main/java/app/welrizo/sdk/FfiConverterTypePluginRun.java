/*
 * Passes PluginRun objects across the native boundary as 64-bit handles rather than by value.
 * lower and write emit a cloned handle, and lift and read wrap a received handle in a new
 * PluginRun.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePluginRun implements FfiConverter<PluginRun, Long> {
    public static final FfiConverterTypePluginRun INSTANCE = new FfiConverterTypePluginRun();

    private FfiConverterTypePluginRun() {
    }

    @Override
    public Long lower(PluginRun value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public PluginRun lift(Long value) {
        return new PluginRun(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public long allocationSize(PluginRun value) {
        // A handle is written with putLong, which takes exactly 8 bytes for every value.
        return 8L;
    }

    @Override
    public void write(PluginRun value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }

    @Override
    public PluginRun read(ByteBuffer buf) {
        return lift(buf.getLong());
    }
}
