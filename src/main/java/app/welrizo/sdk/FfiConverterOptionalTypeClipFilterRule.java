package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeClipFilterRule implements FfiConverterRustBuffer<ClipFilterRule> {
    public static final FfiConverterOptionalTypeClipFilterRule INSTANCE = new FfiConverterOptionalTypeClipFilterRule();

    private FfiConverterOptionalTypeClipFilterRule() {}

    @Override
    public long allocationSize_I7RO_PI(ClipFilterRule value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeClipFilterRule.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(ClipFilterRule value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeClipFilterRule.INSTANCE.write(value, buf);
        }
    }

    @Override
    public ClipFilterRule read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeClipFilterRule.INSTANCE.read(buf);
    }
}
