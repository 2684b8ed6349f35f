/*
 * Passes PluginSession objects across the native boundary as 64-bit handles. lower and write send
 * a handle cloned from the session, lift and read wrap a received handle in a new PluginSession,
 * and write and read move that handle through the buffer with putLong and getLong.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePluginSession implements FfiConverter<PluginSession, Long> {
    public static final FfiConverterTypePluginSession INSTANCE = new FfiConverterTypePluginSession();

    private FfiConverterTypePluginSession() {
    }

    @Override
    public Long lower(PluginSession value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public PluginSession lift(Long value) {
        return new PluginSession(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public long allocationSize(PluginSession value) {
        // This matches the fixed 8 bytes that putLong in write emits for any session.
        return 8L;
    }

    @Override
    public void write(PluginSession value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }

    @Override
    public PluginSession read(ByteBuffer buf) {
        return lift(buf.getLong());
    }
}
