package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeTestRegistry implements FfiConverterRustBuffer<TestRegistry> {
    public static final FfiConverterOptionalTypeTestRegistry INSTANCE = new FfiConverterOptionalTypeTestRegistry();

    private FfiConverterOptionalTypeTestRegistry() {}

    @Override
    public long allocationSize_I7RO_PI(TestRegistry value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeTestRegistry.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(TestRegistry value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeTestRegistry.INSTANCE.write(value, buf);
        }
    }

    @Override
    public TestRegistry read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeTestRegistry.INSTANCE.read(buf);
    }
}
