/*
 * Converts lists of ClipSearchSnippet to and from a 4-byte int count followed by each snippet's
 * encoding. The class implements the raw FfiConverterRustBuffer, so it has Object-typed overrides
 * that cast their argument and forward to the List-typed overloads below. Those overloads do the
 * work: allocationSize_I7RO_PI sums the element sizes, write emits the elements through
 * FfiConverterTypeClipSearchSnippet.INSTANCE, and read parses them back in order. Any argument
 * that is not a List, or not a RustBuffer.ByValue for lift, fails with ClassCastException at the
 * cast.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeClipSearchSnippet implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypeClipSearchSnippet INSTANCE = new FfiConverterSequenceTypeClipSearchSnippet();

    private FfiConverterSequenceTypeClipSearchSnippet() {
    }

    /**
     * This overload is not itself an override; the Object version below routes to it.
     */
    public RustBuffer.ByValue lower(List<ClipSearchSnippet> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<ClipSearchSnippet> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<ClipSearchSnippet> lift(RustBuffer.ByValue value) {
        // The raw cast only changes the declared type of the default's result.
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public List<ClipSearchSnippet> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public Object lift(Object value) {
        // Casts and then calls the typed lift above; passing anything other than
        // RustBuffer.ByValue throws ClassCastException.
        return lift((RustBuffer.ByValue) value);
    }

    @Override
    public RustBuffer.ByValue lower(Object value) {
        return lower((List) value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer((List) value);
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        // Overload resolution picks the List version because of the cast, so this does not
        // recurse.
        return allocationSize_I7RO_PI((List) value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write((List) value, buf);
    }

    public long allocationSize_I7RO_PI(List<ClipSearchSnippet> value) {
        // Sum of snippet sizes plus 4: snippets of 10 and 14 bytes give 24 + 4 = 28.
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (ClipSearchSnippet item : value) {
            Formats.addLong(FfiConverterTypeClipSearchSnippet.INSTANCE.allocationSize_I7RO_PI(item), arrayList);
        }
        // items plus the 4-byte element count
        return CollectionsKt.sumOfLong(arrayList) + 4L;
    }

    @Override
    public List<ClipSearchSnippet> read(ByteBuffer buf) {
        // An empty count of 0 returns an empty list without calling the element converter.
        int len = buf.getInt();
        ArrayList arrayList = new ArrayList(len);
        for (int idx = 0; idx < len; idx++) {
            arrayList.add(FfiConverterTypeClipSearchSnippet.INSTANCE.read(buf));
        }
        return arrayList;
    }

    public void write(List<ClipSearchSnippet> value, ByteBuffer buf) {
        // write emits the elements in iteration order after whatever writeSizeAndIterate puts in
        // buf, and read expects a count in front of them.
        Iterator iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            FfiConverterTypeClipSearchSnippet.INSTANCE.write((ClipSearchSnippet) iterator.next(), buf);
        }
    }
}
