package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeHistoryItem implements FfiConverterRustBuffer<HistoryItem> {
    public static final FfiConverterOptionalTypeHistoryItem INSTANCE = new FfiConverterOptionalTypeHistoryItem();

    private FfiConverterOptionalTypeHistoryItem() {}

    @Override
    public long allocationSize_I7RO_PI(HistoryItem value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeHistoryItem.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(HistoryItem value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeHistoryItem.INSTANCE.write(value, buf);
        }
    }

    @Override
    public HistoryItem read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeHistoryItem.INSTANCE.read(buf);
    }
}
