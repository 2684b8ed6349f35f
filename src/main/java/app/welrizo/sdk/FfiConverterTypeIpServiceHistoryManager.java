/*
 * Passes an IpServiceHistoryManager across the boundary as a 64-bit handle rather than by its
 * fields. lift wraps a received handle in a new object bound to UniffiWithHandle.INSTANCE. lower
 * returns the object's uniffiCloneHandle(), and write puts that cloned handle into the buffer.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeIpServiceHistoryManager implements FfiConverter<IpServiceHistoryManager, Long> {
    public static final FfiConverterTypeIpServiceHistoryManager INSTANCE = new FfiConverterTypeIpServiceHistoryManager();

    private FfiConverterTypeIpServiceHistoryManager() { }

    @Override public IpServiceHistoryManager lift(Long value) {
        return new IpServiceHistoryManager(UniffiWithHandle.INSTANCE, value);
    }

    @Override public IpServiceHistoryManager read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override public Long lower(IpServiceHistoryManager value) {
        return value.uniffiCloneHandle();
    }

    @Override public long allocationSize(IpServiceHistoryManager value) {
        // Fixed at 8 because only the long handle is written, which matches buf.putLong in write.
        return 8L;
    }

    @Override public void write(IpServiceHistoryManager value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
