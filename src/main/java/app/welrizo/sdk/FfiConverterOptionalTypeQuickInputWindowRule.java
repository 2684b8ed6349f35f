package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeQuickInputWindowRule implements FfiConverterRustBuffer<QuickInputWindowRule> {
    public static final FfiConverterOptionalTypeQuickInputWindowRule INSTANCE = new FfiConverterOptionalTypeQuickInputWindowRule();

    private FfiConverterOptionalTypeQuickInputWindowRule() {}

    @Override
    public long allocationSize_I7RO_PI(QuickInputWindowRule value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeQuickInputWindowRule.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(QuickInputWindowRule value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeQuickInputWindowRule.INSTANCE.write(value, buf);
        }
    }

    @Override
    public QuickInputWindowRule read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeQuickInputWindowRule.INSTANCE.read(buf);
    }
}
