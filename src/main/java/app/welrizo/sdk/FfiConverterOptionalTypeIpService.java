package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeIpService implements FfiConverterRustBuffer<IpService> {
    public static final FfiConverterOptionalTypeIpService INSTANCE = new FfiConverterOptionalTypeIpService();

    private FfiConverterOptionalTypeIpService() {}

    @Override
    public long allocationSize_I7RO_PI(IpService value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeIpService.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(IpService value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeIpService.INSTANCE.write(value, buf);
        }
    }

    @Override
    public IpService read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeIpService.INSTANCE.read(buf);
    }
}
