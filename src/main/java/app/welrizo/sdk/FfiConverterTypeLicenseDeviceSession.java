/*
 * Passes LicenseDeviceSession objects across the boundary as a single long handle rather than by
 * serialising their fields, so in a buffer the handle takes exactly eight bytes.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseDeviceSession implements FfiConverter<LicenseDeviceSession, Long> {
    public static final FfiConverterTypeLicenseDeviceSession INSTANCE = new FfiConverterTypeLicenseDeviceSession();

    private FfiConverterTypeLicenseDeviceSession() {}

    @Override
    public Long lower(LicenseDeviceSession value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public LicenseDeviceSession lift(Long value) {
        // Wraps the received handle in a new LicenseDeviceSession; read uses this after taking
        // eight bytes from buf.
        return new LicenseDeviceSession(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public LicenseDeviceSession read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize(LicenseDeviceSession value) {
        return 8;
    }

    @Override
    public void write(LicenseDeviceSession value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
