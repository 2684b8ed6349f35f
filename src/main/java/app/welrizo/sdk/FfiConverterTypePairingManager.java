/*
 * Passes PairingManager objects across the boundary as a single 8-byte handle. lower and write
 * produce the handle, and lift and read wrap one in a new PairingManager.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePairingManager implements FfiConverter<PairingManager, Long> {
    public static final FfiConverterTypePairingManager INSTANCE = new FfiConverterTypePairingManager();

    private FfiConverterTypePairingManager() {}

    @Override
    public long allocationSize_I7RO_PI(PairingManager value) {
        value.getClass();
        return (long)8;
    }

    @Override
    public Long lower(PairingManager value) {
        value.getClass();
        // The handle comes from uniffiCloneHandle rather than from a stored field, so each
        // lowering yields the handle that call returns.
        return value.uniffiCloneHandle();
    }

    @Override
    public PairingManager lift(Long value) {
        // Each lift builds a new wrapper, so two lifts of the same handle give two distinct Java
        // objects.
        return new PairingManager(UniffiWithHandle.INSTANCE, value.longValue());
    }

    @Override
    public PairingManager read(ByteBuffer buf) {
        buf.getClass();
        return lift(buf.getLong());
    }

    @Override
    public void write(PairingManager value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        // Writes the same handle lower returns, which fits the 8 bytes allocationSize reports.
        buf.putLong(lower(value));
    }
}
