/*
 * Passes a PauseManager across the boundary as a 64-bit handle: lower returns a clone of the
 * object's handle, and lift wraps a received handle in a new PauseManager, so read and write each
 * move 8 bytes.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePauseManager implements FfiConverter<PauseManager, Long> {
    public static final FfiConverterTypePauseManager INSTANCE = new FfiConverterTypePauseManager();

    private FfiConverterTypePauseManager() {
    }

    @Override
    public PauseManager lift(Long value) {
        return new PauseManager(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public PauseManager read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public Long lower(PauseManager value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public long allocationSize_I7RO_PI(PauseManager value) {
        return 8L;
    }

    @Override
    public void write(PauseManager value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
