/*
 * Moves lists of ClipFile, a type from the clipboard package, through a byte buffer: a 4-byte
 * count, then each file encoded in order by FfiConverterTypeClipFile. allocationSize sums the
 * element sizes so a buffer can be sized before write fills it.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import app.welrizo.clipboard.ClipFile;
import app.welrizo.clipboard.FfiConverterTypeClipFile;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.Formats;
import unnamed.CollectionUtils2;

public final class FfiConverterSequenceTypeClipFile implements FfiConverterRustBuffer<List<ClipFile>> {
    public static final FfiConverterSequenceTypeClipFile INSTANCE = new FfiConverterSequenceTypeClipFile();

    private FfiConverterSequenceTypeClipFile() {
    }

    public List<ClipFile> read(ByteBuffer buf) {
        int len = buf.getInt();
        // Zero gives an empty list; a negative count throws from the ArrayList constructor.
        List list = new ArrayList(len);
        int index = 0;
        while (index < len) {
            index++;
            list.add(FfiConverterTypeClipFile.INSTANCE.read(buf));
        }
        return list;
    }

    public long allocationSize_I7RO_PI(List<ClipFile> value) {
        List list = value;
        // Per-element sizes are gathered into a list and summed afterwards; the capacity argument
        // only presizes that list.
        Collection arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (ClipFile item : value) {
            Formats.addLong(FfiConverterTypeClipFile.INSTANCE.allocationSize_I7RO_PI(item), arrayList);
        }
        // A single ClipFile of 40 bytes needs 44.
        return (CollectionsKt.sumOfLong((List) arrayList) + ((long) 4));
    }

    public void write(List<ClipFile> value, ByteBuffer buf) {
        // the helper puts the element count first
        Iterator iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            ClipFile it = (ClipFile) iterator.next();
            FfiConverterTypeClipFile.INSTANCE.write(it, buf);
        }
    }
}
