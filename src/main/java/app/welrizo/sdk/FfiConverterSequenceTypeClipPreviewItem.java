/*
 * Converts lists of ClipPreviewItem to and from a byte layout of a 4-byte int count followed by
 * each element's encoding in list order. Elements are handled by
 * FfiConverterTypeClipPreviewItem.INSTANCE. allocationSize_I7RO_PI sizes the layout, write fills a
 * ByteBuffer with it, and read parses it back. The lift and lower methods defer to the
 * FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeClipPreviewItem implements FfiConverterRustBuffer<List<? extends ClipPreviewItem>> {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final FfiConverterSequenceTypeClipPreviewItem INSTANCE = new FfiConverterSequenceTypeClipPreviewItem();

    private FfiConverterSequenceTypeClipPreviewItem() {
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends ClipPreviewItem> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends ClipPreviewItem> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<ClipPreviewItem> lift(RustBuffer.ByValue value) {
        // The raw cast narrows the default's result to List<ClipPreviewItem> without checking any
        // element.
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public List<ClipPreviewItem> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends ClipPreviewItem> value) {
        // Sums the per-element sizes and then adds 4: items of 8, 12 and 5 bytes give 25 + 4 = 29,
        // and an empty list gives 4.
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (ClipPreviewItem item : value) {
            Formats.addLong(FfiConverterTypeClipPreviewItem.INSTANCE.allocationSize_I7RO_PI(item), arrayList);
        }
        // items plus the 4-byte element count
        return CollectionsKt.sumOfLong(arrayList) + 4L;
    }

    @Override
    public List<ClipPreviewItem> read(ByteBuffer buf) {
        // The count comes first; 0 gives an empty list, and a negative count makes the ArrayList
        // constructor throw IllegalArgumentException.
        int len = buf.getInt();
        ArrayList arrayList = new ArrayList(len);
        for (int idx = 0; idx < len; idx++) {
            arrayList.add(FfiConverterTypeClipPreviewItem.INSTANCE.read(buf));
        }
        return arrayList;
    }

    @Override
    public void write(List<? extends ClipPreviewItem> value, ByteBuffer buf) {
        // Element bytes follow whatever writeSizeAndIterate puts in buf, and read expects a 4-byte
        // int count there, so the two must agree.
        Iterator iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            FfiConverterTypeClipPreviewItem.INSTANCE.write((ClipPreviewItem) iterator.next(), buf);
        }
    }
}
