package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeDeviceConnectivityReason implements FfiConverterRustBuffer<DeviceConnectivityReason> {
    public static final FfiConverterOptionalTypeDeviceConnectivityReason INSTANCE = new FfiConverterOptionalTypeDeviceConnectivityReason();

    private FfiConverterOptionalTypeDeviceConnectivityReason() {}

    @Override
    public long allocationSize_I7RO_PI(DeviceConnectivityReason value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeDeviceConnectivityReason.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(DeviceConnectivityReason value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeDeviceConnectivityReason.INSTANCE.write(value, buf);
        }
    }

    @Override
    public DeviceConnectivityReason read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeDeviceConnectivityReason.INSTANCE.read(buf);
    }
}
