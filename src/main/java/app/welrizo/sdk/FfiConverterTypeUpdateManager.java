/*
 * Passes UpdateManager objects across the boundary as 64-bit handles. lower takes a handle from
 * uniffiCloneHandle, and lift wraps a received handle in a new UpdateManager built with
 * UniffiWithHandle.INSTANCE.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUpdateManager implements FfiConverter<UpdateManager, Long> {
    public static final FfiConverterTypeUpdateManager INSTANCE = new FfiConverterTypeUpdateManager();

    private FfiConverterTypeUpdateManager() {}

    public UpdateManager lift(long value) {
        return new UpdateManager(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public UpdateManager lift(Long value) {
        // Unboxes the Long, so a null value throws NullPointerException here.
        return lift(value.longValue());
    }

    @Override
    public UpdateManager liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverter.super.liftFromRustBuffer(byValue);
    }

    @Override
    public Long lower(UpdateManager manager) {
        return Long.valueOf(manager.uniffiCloneHandle());
    }

    @Override
    public long allocationSize_I7RO_PI(UpdateManager manager) {
        // Fixed at 8, the byte width of the single long that write emits.
        return 8L;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UpdateManager manager) {
        return FfiConverter.super.lowerIntoRustBuffer(manager);
    }

    @Override
    public UpdateManager read(ByteBuffer buf) {
        // Each read creates a fresh UpdateManager around the handle rather than reusing an
        // existing one.
        return lift(buf.getLong());
    }

    @Override
    public void write(UpdateManager updateManager, ByteBuffer byteBuffer) {
        byteBuffer.putLong(lower(updateManager).longValue());
    }
}
