/*
 * Reads and writes a list of ClipEntrySummary as a count prefix plus elements encoded back to back
 * by FfiConverterTypeClipEntrySummary. The wildcard parameter type lets write and allocationSize
 * accept lists of any ClipEntrySummary subtype, while read returns a plain List<ClipEntrySummary>.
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

public final class FfiConverterSequenceTypeClipEntrySummary implements FfiConverterRustBuffer<List<? extends ClipEntrySummary>> {
    public static final FfiConverterSequenceTypeClipEntrySummary INSTANCE = new FfiConverterSequenceTypeClipEntrySummary();

    private FfiConverterSequenceTypeClipEntrySummary() {
    }

    public List<ClipEntrySummary> read(ByteBuffer buf) {
        int len = buf.getInt();
        // The count from the buffer becomes the initial capacity directly, so a negative value
        // fails here before any element is read.
        List list = new ArrayList(len);
        int index = 0;
        while (index < len) {
            index++;
            list.add(FfiConverterTypeClipEntrySummary.INSTANCE.read(buf));
        }
        return list;
    }

    public long allocationSize_I7RO_PI(List<? extends ClipEntrySummary> value) {
        List list = value;
        Collection arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (ClipEntrySummary item : value) {
            Formats.addLong(FfiConverterTypeClipEntrySummary.INSTANCE.allocationSize_I7RO_PI(item), arrayList);
        }
        // The total is the per-element sizes plus 4 for the int count; two entries of 12 bytes
        // each give 28.
        return (CollectionsKt.sumOfLong((List) arrayList) + ((long) 4));
    }

    public void write(List<? extends ClipEntrySummary> value, ByteBuffer buf) {
        // the helper puts the element count first
        Iterator iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            ClipEntrySummary it = (ClipEntrySummary) iterator.next();
            FfiConverterTypeClipEntrySummary.INSTANCE.write(it, buf);
        }
    }
}
