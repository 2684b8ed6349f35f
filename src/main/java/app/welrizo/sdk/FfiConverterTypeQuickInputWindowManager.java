/*
 * Passes a QuickInputWindowManager across the boundary as a 64-bit handle rather than by its
 * fields. lower returns value.uniffiCloneHandle(), lift wraps a long in a new
 * QuickInputWindowManager, and write and read put or get that long.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeQuickInputWindowManager implements FfiConverter<QuickInputWindowManager, Long> {
    public static final FfiConverterTypeQuickInputWindowManager INSTANCE = new FfiConverterTypeQuickInputWindowManager();

    private FfiConverterTypeQuickInputWindowManager() {
    }

    @Override
    public QuickInputWindowManager lift(Long value) {
        return new QuickInputWindowManager(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public Long lower(QuickInputWindowManager value) {
        // Each call goes through uniffiCloneHandle, so write also calls it once for every value
        // written.
        return value.uniffiCloneHandle();
    }

    @Override
    public long allocationSize(QuickInputWindowManager value) {
        // Fixed at 8 bytes to match the single putLong in write.
        return 8L;
    }

    @Override
    public void write(QuickInputWindowManager value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }

    @Override
    public QuickInputWindowManager read(ByteBuffer buf) {
        return lift(buf.getLong());
    }
}
