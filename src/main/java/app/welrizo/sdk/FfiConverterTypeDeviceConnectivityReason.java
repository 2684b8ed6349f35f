/*
 * Maps DeviceConnectivityReason to a 4-byte int equal to its ordinal plus one, so the first
 * constant is written as 1, and maps it back.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeDeviceConnectivityReason implements FfiConverterRustBuffer<DeviceConnectivityReason> {
    public static final FfiConverterTypeDeviceConnectivityReason INSTANCE = new FfiConverterTypeDeviceConnectivityReason();

    private FfiConverterTypeDeviceConnectivityReason() {
    }

    @Override
    public DeviceConnectivityReason read(ByteBuffer buf) {
        try {
            // A stored 1 becomes index 0; a 0, negative or too-large value throws and lands in the
            // catch.
            return DeviceConnectivityReason.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            // Reached only if Failures.fail returns.
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(DeviceConnectivityReason value) {
        return 4L;
    }

    @Override
    public void write(DeviceConnectivityReason value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
