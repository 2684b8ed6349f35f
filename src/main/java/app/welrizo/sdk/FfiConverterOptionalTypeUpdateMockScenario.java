package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeUpdateMockScenario implements FfiConverterRustBuffer<UpdateMockScenario> {
    public static final FfiConverterOptionalTypeUpdateMockScenario INSTANCE = new FfiConverterOptionalTypeUpdateMockScenario();

    private FfiConverterOptionalTypeUpdateMockScenario() {}

    @Override
    public long allocationSize_I7RO_PI(UpdateMockScenario value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeUpdateMockScenario.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(UpdateMockScenario value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeUpdateMockScenario.INSTANCE.write(value, buf);
        }
    }

    @Override
    public UpdateMockScenario read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeUpdateMockScenario.INSTANCE.read(buf);
    }
}
