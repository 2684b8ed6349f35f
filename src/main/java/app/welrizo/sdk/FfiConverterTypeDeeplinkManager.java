/*
 * Passes a DeeplinkManager as a single 64-bit handle: lower takes the handle from
 * uniffiCloneHandle, write stores it as an 8-byte long, and read or lift wraps a handle in a new
 * DeeplinkManager.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDeeplinkManager implements FfiConverter<DeeplinkManager, Long> {
    public static final FfiConverterTypeDeeplinkManager INSTANCE = new FfiConverterTypeDeeplinkManager();

    private FfiConverterTypeDeeplinkManager() {
    }

    public DeeplinkManager lift(long handle) {
        return new DeeplinkManager(UniffiWithHandle.INSTANCE, handle);
    }

    @Override
    public DeeplinkManager lift(Long handle) {
        // Unboxing means a null Long throws NullPointerException here.
        return lift(handle.longValue());
    }

    @Override
    public DeeplinkManager read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public Long lower(DeeplinkManager value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public long allocationSize_I7RO_PI(DeeplinkManager value) {
        return 8L;
    }

    @Override
    public void write(DeeplinkManager value, ByteBuffer buf) {
        buf.putLong((long) lower(value));
    }
}
