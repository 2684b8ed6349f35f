package app.welrizo.clipboard;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

// A sequence: an i32 count, then each element.
public final class FfiConverterSequenceTypeClipItem implements FfiConverterRustBuffer<List<ClipItem>> {
    public static final FfiConverterSequenceTypeClipItem INSTANCE = new FfiConverterSequenceTypeClipItem();

    private FfiConverterSequenceTypeClipItem() {
    }

    @Override
    public List<ClipItem> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<ClipItem> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeClipItem.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<ClipItem> value) {
        long size = 4L;
        for (ClipItem item : value) {
            size += FfiConverterTypeClipItem.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<ClipItem> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (ClipItem item : value) {
            FfiConverterTypeClipItem.INSTANCE.write(item, buf);
        }
    }
}
