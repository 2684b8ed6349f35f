/*
 * Passes a LicenseManager across the boundary as a long handle. Lower takes a handle from the
 * object and lift wraps a handle in a new object. Read and write carry that handle as an
 * eight-byte long.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseManager implements FfiConverter<LicenseManager, Long> {
    public static final FfiConverterTypeLicenseManager INSTANCE = new FfiConverterTypeLicenseManager();

    private FfiConverterTypeLicenseManager() {
    }

    @Override
    public Long lower(LicenseManager value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public LicenseManager lift(Long value) {
        return new LicenseManager(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public LicenseManager read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(LicenseManager value) {
        // A handle is one long, so the encoded size is fixed at eight bytes.
        return 8L;
    }

    @Override
    public void write(LicenseManager value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
