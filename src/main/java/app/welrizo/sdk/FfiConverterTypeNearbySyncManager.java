/*
 * Converts NearbySyncManager objects to and from the 64-bit handles that cross the native
 * boundary. write and read go through lower and lift, so in a buffer each object takes exactly one
 * 8-byte long.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNearbySyncManager implements FfiConverter<NearbySyncManager, Long> {
    public static final FfiConverterTypeNearbySyncManager INSTANCE = new FfiConverterTypeNearbySyncManager();

    private FfiConverterTypeNearbySyncManager() {}

    @Override
    public Long lower(NearbySyncManager value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public NearbySyncManager lift(Long j) {
        // A new wrapper is built on every call, so lifting the same handle twice gives two
        // distinct Java objects.
        return new NearbySyncManager(UniffiWithHandle.INSTANCE, j);
    }

    @Override
    public NearbySyncManager read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(NearbySyncManager value) {
        return 8L;
    }

    @Override
    public void write(NearbySyncManager value, ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }
}
