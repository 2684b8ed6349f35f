package app.welrizo.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.Formats;
import unnamed.Lists;
import unnamed.SurfaceRegistry;
import unnamed.UnsignedLong;

/**
 * Map of string keys to unsigned 64-bit values; write unwraps each UnsignedLong, and read wraps
 * the raw value again.
 */
public final class FfiConverterMapStringULong implements FfiConverterRustBuffer<Map<String, UnsignedLong>> {
    private FfiConverterMapStringULong() { }
    public static final FfiConverterMapStringULong INSTANCE = new FfiConverterMapStringULong();

    @Override
    public Map<String, UnsignedLong> read(ByteBuffer buf) {
        int len = buf.getInt();
        SurfaceRegistry<String, UnsignedLong> map = new SurfaceRegistry<String, UnsignedLong>(len);
        for (int i = 0; i < len; i++) {
            String k = FfiConverterString.INSTANCE.read(buf);
            UnsignedLong v = new UnsignedLong(FfiConverterULong.INSTANCE.read_I7RO_PI(buf));
            map.put(k, v);
        }
        return map.build();
    }

    @Override
    public void write(Map<String, UnsignedLong> value, ByteBuffer buf) {
        buf.putInt(value.size());
        Map<String, UnsignedLong> items = value;
        for (Map.Entry<String, UnsignedLong> item : items.entrySet()) {
            FfiConverterString.INSTANCE.write(item.getKey(), buf);
            // getValue().value is dereferenced here and in the size pass, so every entry must hold
            // a non-null UnsignedLong.
            FfiConverterULong.INSTANCE.write_4PLdz1A(item.getValue().value, buf);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(Map<String, UnsignedLong> value) {
        Map<String, UnsignedLong> items = value;
        List<Long> sizes = new ArrayList<Long>(value.size());
        for (Map.Entry<String, UnsignedLong> item : items.entrySet()) {
            long sum = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(item.getKey());
            sum += FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(item.getValue().value);
            Formats.add(sum, sizes);
        }
        long sizeSum = Lists.sum(sizes);
        /**
         * Add a fixed value for the size of an integer
         */
        return sizeSum + 4L;
    }
}
