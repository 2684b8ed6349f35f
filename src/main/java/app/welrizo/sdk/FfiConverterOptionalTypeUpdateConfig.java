package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeUpdateConfig implements FfiConverterRustBuffer<UpdateConfig> {
    public static final FfiConverterOptionalTypeUpdateConfig INSTANCE = new FfiConverterOptionalTypeUpdateConfig();

    private FfiConverterOptionalTypeUpdateConfig() {}

    @Override
    public long allocationSize_I7RO_PI(UpdateConfig value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeUpdateConfig.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(UpdateConfig value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeUpdateConfig.INSTANCE.write(value, buf);
        }
    }

    @Override
    public UpdateConfig read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeUpdateConfig.INSTANCE.read(buf);
    }
}
