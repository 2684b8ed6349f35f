/*
 * Serializes List<ClipItemSummary> as a 4-byte element count followed by each summary encoded by
 * FfiConverterTypeClipItemSummary in list order, and parses that layout back into an ArrayList.
 * allocationSize gives the byte total write needs, counting the prefix.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.Formats;
import unnamed.CollectionUtils2;

public final class FfiConverterSequenceTypeClipItemSummary implements FfiConverterRustBuffer<List<ClipItemSummary>> {
    public static final FfiConverterSequenceTypeClipItemSummary INSTANCE = new FfiConverterSequenceTypeClipItemSummary();

    private FfiConverterSequenceTypeClipItemSummary() {
    }

    public List<ClipItemSummary> read(ByteBuffer buf) {
        int len = buf.getInt();
        List list = new ArrayList(len);
        int index = 0;
        while (index < len) {
            index++;
            // Each call advances the buffer past one summary, so the next pass starts at the
            // following element.
            list.add(FfiConverterTypeClipItemSummary.INSTANCE.read(buf));
        }
        return list;
    }

    public long allocationSize_I7RO_PI(List<ClipItemSummary> value) {
        List list = value;
        Collection arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (ClipItemSummary item : value) {
            Formats.addLong(FfiConverterTypeClipItemSummary.INSTANCE.allocationSize_I7RO_PI(item), arrayList);
        }
        // The 4 is the count prefix; summaries of 5, 5 and 6 bytes total 20.
        return (CollectionsKt.sumOfLong((List) arrayList) + ((long) 4));
    }

    public void write(List<ClipItemSummary> value, ByteBuffer buf) {
        // the helper puts the element count first
        Iterator iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            // The cast is unchecked because the iterator returned by the helper is raw.
            ClipItemSummary it = (ClipItemSummary) iterator.next();
            FfiConverterTypeClipItemSummary.INSTANCE.write(it, buf);
        }
    }
}
