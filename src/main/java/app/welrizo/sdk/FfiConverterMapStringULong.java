package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.Formats;
import java.util.LinkedHashMap;
import kotlin.ULong;

/**
 * Map of string keys to unsigned 64-bit values; write unwraps each ULong, and read wraps
 * the raw value again.
 */
public final class FfiConverterMapStringULong implements FfiConverterRustBuffer<Map<String, ULong>> {
    private FfiConverterMapStringULong() { }
    public static final FfiConverterMapStringULong INSTANCE = new FfiConverterMapStringULong();

    @Override
    public Map<String, ULong> read(ByteBuffer buf) {
        int len = buf.getInt();
        LinkedHashMap<String, ULong> map = new LinkedHashMap<String, ULong>(len);
        for (int i = 0; i < len; i++) {
            String k = FfiConverterString.INSTANCE.read(buf);
            ULong v = UnsignedBoxes.boxULong(FfiConverterULong.INSTANCE.read_I7RO_PI(buf));
            map.put(k, v);
        }
        return map;
    }

    @Override
    public void write(Map<String, ULong> value, ByteBuffer buf) {
        buf.putInt(value.size());
        Map<String, ULong> items = value;
        for (Map.Entry<String, ULong> item : items.entrySet()) {
            FfiConverterString.INSTANCE.write(item.getKey(), buf);
            // getValue().value is dereferenced here and in the size pass, so every entry must hold
            // a non-null ULong.
            FfiConverterULong.INSTANCE.write_4PLdz1A(UnsignedBoxes.unboxULong(item.getValue()), buf);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(Map<String, ULong> value) {
        Map<String, ULong> items = value;
        List<Long> sizes = new ArrayList<Long>(value.size());
        for (Map.Entry<String, ULong> item : items.entrySet()) {
            long sum = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(item.getKey());
            sum += FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(UnsignedBoxes.unboxULong(item.getValue()));
            Formats.addLong(sum, sizes);
        }
        long sizeSum = CollectionsKt.sumOfLong(sizes);
        /**
         * Add a fixed value for the size of an integer
         */
        return sizeSum + 4L;
    }
}
