package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeDevice implements FfiConverterRustBuffer<Device> {
    public static final FfiConverterOptionalTypeDevice INSTANCE = new FfiConverterOptionalTypeDevice();

    private FfiConverterOptionalTypeDevice() {}

    @Override
    public long allocationSize_I7RO_PI(Device value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeDevice.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(Device value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeDevice.INSTANCE.write(value, buf);
        }
    }

    @Override
    public Device read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeDevice.INSTANCE.read(buf);
    }
}
