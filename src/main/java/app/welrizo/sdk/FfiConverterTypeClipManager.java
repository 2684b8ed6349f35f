/*
 * Transfers ClipManager objects as 64-bit handles: lower asks the object for a cloned handle, and
 * lift wraps a received handle in a new ClipManager. Unlike the injector converter, this one uses
 * no handle map or parity check, so every handle is treated as a native one.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipManager implements FfiConverter<ClipManager, Long> {
    public static final FfiConverterTypeClipManager INSTANCE = new FfiConverterTypeClipManager();

    private FfiConverterTypeClipManager() {
    }

    // Handle operations
    @Override
    public ClipManager lift(Long value) {
        return new ClipManager(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public Long lower(ClipManager value) {
        return value.uniffiCloneHandle();
    }

    // Interface implementation for read
    @Override
    public ClipManager read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    // Interface implementation for write.
    @Override
    public void write(ClipManager value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }

    // Interface implementation for allocationSize
    @Override
    public long allocationSize_I7RO_PI(ClipManager value) {
        // A constant 8 bytes, the width of the long that write emits.
        return 8L;
    }
}
