/*
 * Serializes a List<String> as a four-byte element count followed by each string in list order,
 * delegating every element to FfiConverterString; allocationSize_I7RO_PI predicts the byte total
 * that write produces, and read consumes the same layout back.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.Formats;
import unnamed.CollectionUtils2;

public final class FfiConverterSequenceString implements FfiConverterRustBuffer<List<String>> {
    public static final FfiConverterSequenceString INSTANCE = new FfiConverterSequenceString();
    private FfiConverterSequenceString() { }
    @Override
    public List<String> read(ByteBuffer buf) {
            // The count comes first; an empty list is just this prefix, and a negative count makes
            // the ArrayList constructor throw IllegalArgumentException.
            int len = buf.getInt();
            List<String> list = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                list.add(FfiConverterString.INSTANCE.read(buf));
            }
            return list;
    
    }
    @Override
    public long allocationSize_I7RO_PI(List<String> value) {
        List<String> list = value;
        List<Long> sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (String e : list) {
            // Each element's size is collected, then all are summed as a long, so the total is not
            // limited to int range.
            Formats.addLong(FfiConverterString.INSTANCE.allocationSize_I7RO_PI(e), sizes);
        }
        // element sizes plus the 4-byte length prefix
        return CollectionsKt.sumOfLong(sizes) + 4L;
    }
    @Override
    public void write(List<String> value, ByteBuffer buf) {
            List<String> list = value;
            Iterator<String> iterator = Formats.writeSizeAndIterate(list, buf);
            while (iterator.hasNext()) {
                String v = iterator.next();
                FfiConverterString.INSTANCE.write(v, buf);
            }
    }
}
