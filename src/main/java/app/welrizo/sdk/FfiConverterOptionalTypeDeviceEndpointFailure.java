package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeDeviceEndpointFailure implements FfiConverterRustBuffer<DeviceEndpointFailure> {
    public static final FfiConverterOptionalTypeDeviceEndpointFailure INSTANCE = new FfiConverterOptionalTypeDeviceEndpointFailure();

    private FfiConverterOptionalTypeDeviceEndpointFailure() {}

    @Override
    public long allocationSize_I7RO_PI(DeviceEndpointFailure value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeDeviceEndpointFailure.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(DeviceEndpointFailure value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeDeviceEndpointFailure.INSTANCE.write(value, buf);
        }
    }

    @Override
    public DeviceEndpointFailure read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeDeviceEndpointFailure.INSTANCE.read(buf);
    }
}
