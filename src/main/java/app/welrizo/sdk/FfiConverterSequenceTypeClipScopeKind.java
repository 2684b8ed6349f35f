/*
 * Serializes lists of ClipScopeKind into a layout of a 4-byte int count followed by the encoded
 * elements, and deserializes it again. Per-element work is passed to
 * FfiConverterTypeClipScopeKind.INSTANCE. The size from allocationSize_I7RO_PI has to match what
 * write emits, and read has to consume exactly that many bytes, for the RustBuffer round trip
 * through the FfiConverterRustBuffer defaults to line up.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeClipScopeKind implements FfiConverterRustBuffer<List<? extends ClipScopeKind>> {
    public static final FfiConverterSequenceTypeClipScopeKind INSTANCE = new FfiConverterSequenceTypeClipScopeKind();

    private FfiConverterSequenceTypeClipScopeKind() {
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends ClipScopeKind> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends ClipScopeKind> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<ClipScopeKind> lift(RustBuffer.ByValue value) {
        // The unchecked cast only retypes the list returned by the default lift.
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public List<ClipScopeKind> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends ClipScopeKind> value) {
        // Collects each element's size into a list and sums it, then adds 4 for the count: one
        // kind of 4 bytes gives 8.
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (ClipScopeKind item : value) {
            Formats.addLong(FfiConverterTypeClipScopeKind.INSTANCE.allocationSize_I7RO_PI(item), arrayList);
        }
        // items plus the 4-byte element count
        return CollectionsKt.sumOfLong(arrayList) + 4L;
    }

    @Override
    public List<ClipScopeKind> read(ByteBuffer buf) {
        // The count sets both the loop bound and the initial capacity; a negative value throws
        // IllegalArgumentException from ArrayList.
        int len = buf.getInt();
        ArrayList arrayList = new ArrayList(len);
        for (int idx = 0; idx < len; idx++) {
            // Elements are read back to back with no separators, so one bad element misaligns
            // every later read.
            arrayList.add(FfiConverterTypeClipScopeKind.INSTANCE.read(buf));
        }
        return arrayList;
    }

    @Override
    public void write(List<? extends ClipScopeKind> value, ByteBuffer buf) {
        // The elements follow in the list's iteration order, matching the order read returns them
        // in.
        Iterator iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            FfiConverterTypeClipScopeKind.INSTANCE.write((ClipScopeKind) iterator.next(), buf);
        }
    }
}
