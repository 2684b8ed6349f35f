package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeDeviceRef implements FfiConverterRustBuffer<DeviceRef> {
    public static final FfiConverterOptionalTypeDeviceRef INSTANCE = new FfiConverterOptionalTypeDeviceRef();

    private FfiConverterOptionalTypeDeviceRef() {}

    @Override
    public long allocationSize_I7RO_PI(DeviceRef value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeDeviceRef.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(DeviceRef value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeDeviceRef.INSTANCE.write(value, buf);
        }
    }

    @Override
    public DeviceRef read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeDeviceRef.INSTANCE.read(buf);
    }
}
