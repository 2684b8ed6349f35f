package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeItemContext implements FfiConverterRustBuffer<ItemContext> {
    public static final FfiConverterOptionalTypeItemContext INSTANCE = new FfiConverterOptionalTypeItemContext();

    private FfiConverterOptionalTypeItemContext() {}

    @Override
    public long allocationSize_I7RO_PI(ItemContext value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeItemContext.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(ItemContext value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeItemContext.INSTANCE.write(value, buf);
        }
    }

    @Override
    public ItemContext read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeItemContext.INSTANCE.read(buf);
    }
}
