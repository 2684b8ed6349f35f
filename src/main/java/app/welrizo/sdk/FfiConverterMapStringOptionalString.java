/*
 * Serializes a map of string keys to nullable string values into a ByteBuffer and back: a
 * four-byte entry count, then each key followed by its value. allocationSize_I7RO_PI sums the
 * per-entry sizes that write will produce, so all three methods must agree on layout and order.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.Formats;
import java.util.LinkedHashMap;

public final class FfiConverterMapStringOptionalString implements FfiConverterRustBuffer<Map<String, String>> {
    private FfiConverterMapStringOptionalString() { }
    public static final FfiConverterMapStringOptionalString INSTANCE = new FfiConverterMapStringOptionalString();

    @Override
    public Map<String, String> read(ByteBuffer buf) {
        int len = buf.getInt();
        // LinkedHashMap keeps buffer order. A repeated key overwrites the earlier value, leaving
        // fewer than len entries, and a negative len makes this constructor throw.
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(len);
        for (int i = 0; i < len; i++) {
            String k = FfiConverterString.INSTANCE.read(buf);
            // Values go through the optional string converter, so an entry's value may be null.
            String v = FfiConverterOptionalString.INSTANCE.read(buf);
            map.put(k, v);
        }
        return map;
    }

    @Override
    public void write(Map<String, String> value, ByteBuffer buf) {
        buf.putInt(value.size());
        Map<String, String> items = value;
        for (Map.Entry<String, String> item : items.entrySet()) {
            FfiConverterString.INSTANCE.write(item.getKey(), buf);
            FfiConverterOptionalString.INSTANCE.write(item.getValue(), buf);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(Map<String, String> value) {
        Map<String, String> items = value;
        List<Long> sizes = new ArrayList<Long>(value.size());
        for (Map.Entry<String, String> item : items.entrySet()) {
            long sum = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(item.getKey());
            sum += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(item.getValue());
            Formats.addLong(sum, sizes);
        }
        // An empty map sums to 0, giving 4 bytes for the count alone.
        long sizeSum = CollectionsKt.sumOfLong(sizes);
        /**
         * Add a fixed value for the size of an integer
         */
        return sizeSum + 4L;
    }
}
