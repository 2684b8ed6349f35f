/*
 * Handles lists of ClipFolderItemCount as a count-prefixed sequence: write emits the size and then
 * each item through FfiConverterTypeClipFolderItemCount, read reverses that, and allocationSize
 * reports the bytes write will use. Callers can size a buffer from allocationSize before calling
 * write.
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

public final class FfiConverterSequenceTypeClipFolderItemCount implements FfiConverterRustBuffer<List<ClipFolderItemCount>> {
    public static final FfiConverterSequenceTypeClipFolderItemCount INSTANCE = new FfiConverterSequenceTypeClipFolderItemCount();

    private FfiConverterSequenceTypeClipFolderItemCount() {
    }

    public List<ClipFolderItemCount> read(ByteBuffer buf) {
        int len = buf.getInt();
        // A negative count throws IllegalArgumentException here; a count of zero returns an empty
        // list.
        List list = new ArrayList(len);
        int index = 0;
        while (index < len) {
            index++;
            list.add(FfiConverterTypeClipFolderItemCount.INSTANCE.read(buf));
        }
        return list;
    }

    public long allocationSize_I7RO_PI(List<ClipFolderItemCount> value) {
        List list = value;
        Collection arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
        // Each item's size comes from the element converter, so items of differing length are
        // measured one by one.
        for (ClipFolderItemCount item : value) {
            Formats.addLong(FfiConverterTypeClipFolderItemCount.INSTANCE.allocationSize_I7RO_PI(item), arrayList);
        }
        // With no items the result is 4, the size of the count prefix alone.
        return (CollectionsKt.sumOfLong((List) arrayList) + ((long) 4));
    }

    public void write(List<ClipFolderItemCount> value, ByteBuffer buf) {
        // the helper puts the element count first
        Iterator iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            ClipFolderItemCount it = (ClipFolderItemCount) iterator.next();
            FfiConverterTypeClipFolderItemCount.INSTANCE.write(it, buf);
        }
    }
}
