package app.welrizo.clipboard;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

// A sequence: an i32 count, then each element.
public final class FfiConverterSequenceTypeClipEntry implements FfiConverterRustBuffer<List<ClipEntry>> {
    public static final FfiConverterSequenceTypeClipEntry INSTANCE = new FfiConverterSequenceTypeClipEntry();

    private FfiConverterSequenceTypeClipEntry() {
    }

    @Override
    public List<ClipEntry> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<ClipEntry> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeClipEntry.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<ClipEntry> value) {
        long size = 4L;
        for (ClipEntry item : value) {
            size += FfiConverterTypeClipEntry.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<ClipEntry> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (ClipEntry item : value) {
            FfiConverterTypeClipEntry.INSTANCE.write(item, buf);
        }
    }
}
