/*
 * Converts lists of ClipDocSnapshotInfo to and from a byte buffer as a 4-byte element count
 * followed by each element in list order, passing every element to
 * FfiConverterTypeClipDocSnapshotInfo. The count that write emits must be the count that read
 * consumes, and allocationSize must equal the bytes write produces.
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

public final class FfiConverterSequenceTypeClipDocSnapshotInfo implements FfiConverterRustBuffer<List<ClipDocSnapshotInfo>> {
    public static final FfiConverterSequenceTypeClipDocSnapshotInfo INSTANCE = new FfiConverterSequenceTypeClipDocSnapshotInfo();

    private FfiConverterSequenceTypeClipDocSnapshotInfo() {
    }

    public List<ClipDocSnapshotInfo> read(ByteBuffer buf) {
        // A negative count makes the ArrayList constructor throw IllegalArgumentException; a count
        // of zero yields an empty list and reads nothing more.
        int len = buf.getInt();
        List list = new ArrayList(len);
        int index = 0;
        while (index < len) {
            index++;
            list.add(FfiConverterTypeClipDocSnapshotInfo.INSTANCE.read(buf));
        }
        return list;
    }

    public long allocationSize_I7RO_PI(List<ClipDocSnapshotInfo> value) {
        List list = value;
        Collection arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (ClipDocSnapshotInfo item : value) {
            Formats.addLong(FfiConverterTypeClipDocSnapshotInfo.INSTANCE.allocationSize_I7RO_PI(item), arrayList);
        }
        // Four bytes cover the count prefix, so elements sized 10, 20 and 30 give 64.
        return (CollectionsKt.sumOfLong((List) arrayList) + ((long) 4));
    }

    public void write(List<ClipDocSnapshotInfo> value, ByteBuffer buf) {
        // the helper puts the element count first
        Iterator iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            ClipDocSnapshotInfo it = (ClipDocSnapshotInfo) iterator.next();
            FfiConverterTypeClipDocSnapshotInfo.INSTANCE.write(it, buf);
        }
    }
}
