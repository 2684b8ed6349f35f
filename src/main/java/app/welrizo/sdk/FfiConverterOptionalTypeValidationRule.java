package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeValidationRule implements FfiConverterRustBuffer<ValidationRule> {
    public static final FfiConverterOptionalTypeValidationRule INSTANCE = new FfiConverterOptionalTypeValidationRule();

    private FfiConverterOptionalTypeValidationRule() {}

    @Override
    public long allocationSize_I7RO_PI(ValidationRule value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeValidationRule.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(ValidationRule value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeValidationRule.INSTANCE.write(value, buf);
        }
    }

    @Override
    public ValidationRule read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeValidationRule.INSTANCE.read(buf);
    }
}
