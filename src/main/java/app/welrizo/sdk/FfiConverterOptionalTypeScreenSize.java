package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeScreenSize implements FfiConverterRustBuffer<ScreenSize> {
    public static final FfiConverterOptionalTypeScreenSize INSTANCE = new FfiConverterOptionalTypeScreenSize();

    private FfiConverterOptionalTypeScreenSize() {}

    @Override
    public long allocationSize_I7RO_PI(ScreenSize value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeScreenSize.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(ScreenSize value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeScreenSize.INSTANCE.write(value, buf);
        }
    }

    @Override
    public ScreenSize read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeScreenSize.INSTANCE.read(buf);
    }
}
