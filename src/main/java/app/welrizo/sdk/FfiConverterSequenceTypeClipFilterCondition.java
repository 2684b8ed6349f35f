/*
 * Encodes a List<ClipFilterCondition> as an int count followed by the conditions in order, each
 * handled by FfiConverterTypeClipFilterCondition, and decodes the same layout back. Elements carry
 * no separators, so the element converter's read must consume exactly the bytes its write
 * produced, or every later element is misread.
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

public final class FfiConverterSequenceTypeClipFilterCondition implements FfiConverterRustBuffer<List<? extends ClipFilterCondition>> {
    public static final FfiConverterSequenceTypeClipFilterCondition INSTANCE = new FfiConverterSequenceTypeClipFilterCondition();

    private FfiConverterSequenceTypeClipFilterCondition() {
    }

    public List<ClipFilterCondition> read(ByteBuffer buf) {
        int len = buf.getInt();
        List list = new ArrayList(len);
        int index = 0;
        // The counter only bounds the loop; elements are appended in buffer order, which keeps the
        // order they were written in.
        while (index < len) {
            index++;
            list.add(FfiConverterTypeClipFilterCondition.INSTANCE.read(buf));
        }
        return list;
    }

    public long allocationSize_I7RO_PI(List<? extends ClipFilterCondition> value) {
        List list = value;
        Collection arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (ClipFilterCondition item : value) {
            Formats.addLong(FfiConverterTypeClipFilterCondition.INSTANCE.allocationSize_I7RO_PI(item), arrayList);
        }
        // Adding 4 accounts for the count, so conditions of 8 and 16 bytes give 28.
        return (CollectionsKt.sumOfLong((List) arrayList) + ((long) 4));
    }

    public void write(List<? extends ClipFilterCondition> value, ByteBuffer buf) {
        // the helper puts the element count first
        Iterator iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            ClipFilterCondition it = (ClipFilterCondition) iterator.next();
            FfiConverterTypeClipFilterCondition.INSTANCE.write(it, buf);
        }
    }
}
