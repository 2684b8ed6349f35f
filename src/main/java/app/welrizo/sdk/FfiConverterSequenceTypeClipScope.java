/*
 * Encodes lists of ClipScope as a 4-byte int count followed by each element's bytes, and decodes
 * that layout back into a list. Each element is sized, written and read by
 * FfiConverterTypeClipScope.INSTANCE, and the list is processed in order. RustBuffer lifting and
 * lowering go through the FfiConverterRustBuffer default methods, with no extra handling.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeClipScope implements FfiConverterRustBuffer<List<? extends ClipScope>> {
    public static final FfiConverterSequenceTypeClipScope INSTANCE = new FfiConverterSequenceTypeClipScope();

    private FfiConverterSequenceTypeClipScope() {
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends ClipScope> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends ClipScope> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<ClipScope> lift(RustBuffer.ByValue value) {
        // The raw List cast changes only the static type; element types are not verified.
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public List<ClipScope> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends ClipScope> value) {
        // The total is the sum of the element sizes plus 4: two scopes of 6 bytes each give 12 + 4
        // = 16.
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (ClipScope item : value) {
            Formats.addLong(FfiConverterTypeClipScope.INSTANCE.allocationSize_I7RO_PI(item), arrayList);
        }
        // items plus the 4-byte element count
        return CollectionsKt.sumOfLong(arrayList) + 4L;
    }

    @Override
    public List<ClipScope> read(ByteBuffer buf) {
        // A buffer with fewer than 4 remaining bytes throws BufferUnderflowException here, before
        // any element is read.
        int len = buf.getInt();
        ArrayList arrayList = new ArrayList(len);
        for (int idx = 0; idx < len; idx++) {
            // Each read advances buf's position, so the elements have to be parsed strictly in
            // sequence.
            arrayList.add(FfiConverterTypeClipScope.INSTANCE.read(buf));
        }
        return arrayList;
    }

    @Override
    public void write(List<? extends ClipScope> value, ByteBuffer buf) {
        // Elements are written in iteration order, which is the order read rebuilds them in.
        Iterator iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            FfiConverterTypeClipScope.INSTANCE.write((ClipScope) iterator.next(), buf);
        }
    }
}
