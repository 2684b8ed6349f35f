/*
 * Encodes a LicenseActivationDeviceType as a four-byte int equal to its ordinal plus one, so
 * reordering the enum's constants changes the encoding.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeLicenseActivationDeviceType implements FfiConverterRustBuffer<LicenseActivationDeviceType> {
    public static final FfiConverterTypeLicenseActivationDeviceType INSTANCE = new FfiConverterTypeLicenseActivationDeviceType();

    private FfiConverterTypeLicenseActivationDeviceType() {
    }

    @Override
    public long allocationSize_I7RO_PI(LicenseActivationDeviceType value) {
        return 4L;
    }

    @Override
    public LicenseActivationDeviceType read(ByteBuffer buf) {
        try {
            // Wire value 1 selects values()[0]; 0 or a too-large value throws, and that exception
            // is caught and reported through Failures.fail.
            return LicenseActivationDeviceType.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(LicenseActivationDeviceType value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
