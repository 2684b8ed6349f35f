package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeRegistryChannel implements FfiConverterRustBuffer<RegistryChannel> {
    public static final FfiConverterOptionalTypeRegistryChannel INSTANCE = new FfiConverterOptionalTypeRegistryChannel();

    private FfiConverterOptionalTypeRegistryChannel() {}

    @Override
    public long allocationSize_I7RO_PI(RegistryChannel value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeRegistryChannel.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(RegistryChannel value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeRegistryChannel.INSTANCE.write(value, buf);
        }
    }

    @Override
    public RegistryChannel read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeRegistryChannel.INSTANCE.read(buf);
    }
}
