/*
 * Serializes a map from string keys to IpServiceHistory values into a ByteBuffer and back,
 * delegating keys to FfiConverterString and values to FfiConverterTypeIpServiceHistory. The layout
 * is a four-byte entry count, then key and value for each entry, read back in the same order into
 * a LinkedHashMap. allocationSize_I7RO_PI adds up what write will emit for each entry, plus the
 * count.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.Formats;
import java.util.LinkedHashMap;

public final class FfiConverterMapStringTypeIpServiceHistory implements FfiConverterRustBuffer<Map<String, IpServiceHistory>> {
    private FfiConverterMapStringTypeIpServiceHistory() { }
    public static final FfiConverterMapStringTypeIpServiceHistory INSTANCE = new FfiConverterMapStringTypeIpServiceHistory();

    @Override
    public Map<String, IpServiceHistory> read(ByteBuffer buf) {
        int len = buf.getInt();
        // A negative len makes this constructor throw. Duplicate keys keep the last value read.
        LinkedHashMap<String, IpServiceHistory> map = new LinkedHashMap<String, IpServiceHistory>(len);
        for (int i = 0; i < len; i++) {
            String k = FfiConverterString.INSTANCE.read(buf);
            IpServiceHistory v = FfiConverterTypeIpServiceHistory.INSTANCE.read(buf);
            map.put(k, v);
        }
        return map;
    }

    @Override
    public void write(Map<String, IpServiceHistory> value, ByteBuffer buf) {
        buf.putInt(value.size());
        Map<String, IpServiceHistory> items = value;
        for (Map.Entry<String, IpServiceHistory> item : items.entrySet()) {
            FfiConverterString.INSTANCE.write(item.getKey(), buf);
            // No length prefix separates entries, so read can only reach the next key by consuming
            // this value in full through the same converter.
            FfiConverterTypeIpServiceHistory.INSTANCE.write(item.getValue(), buf);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(Map<String, IpServiceHistory> value) {
        Map<String, IpServiceHistory> items = value;
        List<Long> sizes = new ArrayList<Long>(value.size());
        for (Map.Entry<String, IpServiceHistory> item : items.entrySet()) {
            long sum = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(item.getKey());
            sum += FfiConverterTypeIpServiceHistory.INSTANCE.allocationSize_I7RO_PI(item.getValue());
            Formats.addLong(sum, sizes);
        }
        // For an empty map the list is empty and the result is 4.
        long sizeSum = CollectionsKt.sumOfLong(sizes);
        /**
         * Add a fixed value for the size of an integer
         */
        return sizeSum + 4L;
    }
}
