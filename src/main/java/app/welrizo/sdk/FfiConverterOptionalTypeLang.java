package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeLang implements FfiConverterRustBuffer<Lang> {
    public static final FfiConverterOptionalTypeLang INSTANCE = new FfiConverterOptionalTypeLang();

    private FfiConverterOptionalTypeLang() {}

    @Override
    public long allocationSize_I7RO_PI(Lang value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeLang.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(Lang value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeLang.INSTANCE.write(value, buf);
        }
    }

    @Override
    public Lang read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeLang.INSTANCE.read(buf);
    }
}
