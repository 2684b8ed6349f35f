package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeFnIconInfo implements FfiConverterRustBuffer<FnIconInfo> {
    public static final FfiConverterOptionalTypeFnIconInfo INSTANCE = new FfiConverterOptionalTypeFnIconInfo();

    private FfiConverterOptionalTypeFnIconInfo() {}

    @Override
    public long allocationSize_I7RO_PI(FnIconInfo value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeFnIconInfo.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(FnIconInfo value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeFnIconInfo.INSTANCE.write(value, buf);
        }
    }

    @Override
    public FnIconInfo read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeFnIconInfo.INSTANCE.read(buf);
    }
}
