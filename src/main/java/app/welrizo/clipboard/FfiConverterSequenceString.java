package app.welrizo.clipboard;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

// A sequence: an i32 count, then each element.
public final class FfiConverterSequenceString implements FfiConverterRustBuffer<List<String>> {
    public static final FfiConverterSequenceString INSTANCE = new FfiConverterSequenceString();

    private FfiConverterSequenceString() {
    }

    @Override
    public List<String> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<String> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterString.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<String> value) {
        long size = 4L;
        for (String item : value) {
            size += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<String> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (String item : value) {
            FfiConverterString.INSTANCE.write(item, buf);
        }
    }
}
