package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeItemTimeRange implements FfiConverterRustBuffer<ItemTimeRange> {
    public static final FfiConverterOptionalTypeItemTimeRange INSTANCE = new FfiConverterOptionalTypeItemTimeRange();

    private FfiConverterOptionalTypeItemTimeRange() {}

    @Override
    public long allocationSize_I7RO_PI(ItemTimeRange value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeItemTimeRange.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(ItemTimeRange value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeItemTimeRange.INSTANCE.write(value, buf);
        }
    }

    @Override
    public ItemTimeRange read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeItemTimeRange.INSTANCE.read(buf);
    }
}
