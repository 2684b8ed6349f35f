package app.welrizo.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

// A sequence: an i32 count, then each element.
public final class FfiConverterSequenceTypeClipHistoryItem implements FfiConverterRustBuffer<List<ClipHistoryItem>> {
    public static final FfiConverterSequenceTypeClipHistoryItem INSTANCE = new FfiConverterSequenceTypeClipHistoryItem();

    private FfiConverterSequenceTypeClipHistoryItem() {}

    @Override
    public List<ClipHistoryItem> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<ClipHistoryItem> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeClipHistoryItem.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<ClipHistoryItem> value) {
        long size = 4L;
        for (ClipHistoryItem item : value) {
            size += FfiConverterTypeClipHistoryItem.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<ClipHistoryItem> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (ClipHistoryItem item : value) {
            FfiConverterTypeClipHistoryItem.INSTANCE.write(item, buf);
        }
    }
}
