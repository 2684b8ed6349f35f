/*
 * Serializes List<ClipDocSummary> for the RustBuffer converter interface: read takes an int count
 * then that many elements, write emits the count then each element, and allocationSize predicts
 * the byte total. Each element's bytes come from FfiConverterTypeClipDocSummary, so that
 * converter's read and write must stay symmetric for lists to round-trip.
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

public final class FfiConverterSequenceTypeClipDocSummary implements FfiConverterRustBuffer<List<ClipDocSummary>> {
    public static final FfiConverterSequenceTypeClipDocSummary INSTANCE = new FfiConverterSequenceTypeClipDocSummary();

    private FfiConverterSequenceTypeClipDocSummary() {
    }

    public List<ClipDocSummary> read(ByteBuffer buf) {
        int len = buf.getInt();
        List list = new ArrayList(len);
        int index = 0;
        // Elements are read one after another, so the buffer position must sit at the count prefix
        // on entry, and it ends just after the last element.
        while (index < len) {
            index++;
            list.add(FfiConverterTypeClipDocSummary.INSTANCE.read(buf));
        }
        return list;
    }

    public long allocationSize_I7RO_PI(List<ClipDocSummary> value) {
        List list = value;
        Collection arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (ClipDocSummary item : value) {
            Formats.addLong(FfiConverterTypeClipDocSummary.INSTANCE.allocationSize_I7RO_PI(item), arrayList);
        }
        // An empty list needs only the 4 count bytes.
        return (CollectionsKt.sumOfLong((List) arrayList) + ((long) 4));
    }

    public void write(List<ClipDocSummary> value, ByteBuffer buf) {
        // the helper puts the element count first
        Iterator iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            ClipDocSummary it = (ClipDocSummary) iterator.next();
            FfiConverterTypeClipDocSummary.INSTANCE.write(it, buf);
        }
    }
}
