/*
 * Converts List<ClipFilterRule> to and from a buffer layout of a 4-byte count followed by each
 * rule, handled by FfiConverterTypeClipFilterRule. read, write and allocationSize must agree on
 * that layout for values to round-trip.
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

public final class FfiConverterSequenceTypeClipFilterRule implements FfiConverterRustBuffer<List<ClipFilterRule>> {
    public static final FfiConverterSequenceTypeClipFilterRule INSTANCE = new FfiConverterSequenceTypeClipFilterRule();

    private FfiConverterSequenceTypeClipFilterRule() {
    }

    public List<ClipFilterRule> read(ByteBuffer buf) {
        // Reading the count first moves the buffer position past it, so element reads begin at the
        // first rule.
        int len = buf.getInt();
        List list = new ArrayList(len);
        int index = 0;
        while (index < len) {
            index++;
            list.add(FfiConverterTypeClipFilterRule.INSTANCE.read(buf));
        }
        return list;
    }

    public long allocationSize_I7RO_PI(List<ClipFilterRule> value) {
        List list = value;
        Collection arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (ClipFilterRule item : value) {
            Formats.addLong(FfiConverterTypeClipFilterRule.INSTANCE.allocationSize_I7RO_PI(item), arrayList);
        }
        // The sum of each rule's size plus 4 for the count; three rules of 20 bytes need 64.
        return (CollectionsKt.sumOfLong((List) arrayList) + ((long) 4));
    }

    public void write(List<ClipFilterRule> value, ByteBuffer buf) {
        // the helper puts the element count first
        Iterator iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            ClipFilterRule it = (ClipFilterRule) iterator.next();
            FfiConverterTypeClipFilterRule.INSTANCE.write(it, buf);
        }
    }
}
