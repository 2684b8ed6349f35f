package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeItemSizeRange implements FfiConverterRustBuffer<ItemSizeRange> {
    public static final FfiConverterOptionalTypeItemSizeRange INSTANCE = new FfiConverterOptionalTypeItemSizeRange();

    private FfiConverterOptionalTypeItemSizeRange() {}

    @Override
    public long allocationSize_I7RO_PI(ItemSizeRange value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeItemSizeRange.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(ItemSizeRange value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeItemSizeRange.INSTANCE.write(value, buf);
        }
    }

    @Override
    public ItemSizeRange read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeItemSizeRange.INSTANCE.read(buf);
    }
}
