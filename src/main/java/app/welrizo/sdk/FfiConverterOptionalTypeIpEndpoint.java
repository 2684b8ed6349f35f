package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeIpEndpoint implements FfiConverterRustBuffer<IpEndpoint> {
    public static final FfiConverterOptionalTypeIpEndpoint INSTANCE = new FfiConverterOptionalTypeIpEndpoint();

    private FfiConverterOptionalTypeIpEndpoint() {}

    @Override
    public long allocationSize_I7RO_PI(IpEndpoint value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeIpEndpoint.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(IpEndpoint value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeIpEndpoint.INSTANCE.write(value, buf);
        }
    }

    @Override
    public IpEndpoint read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeIpEndpoint.INSTANCE.read(buf);
    }
}
