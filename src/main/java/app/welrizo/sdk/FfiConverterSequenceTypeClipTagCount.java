/*
 * Moves lists of ClipTagCount across the RustBuffer boundary as a 4-byte int count followed by
 * each element's encoding. Implementing the raw FfiConverterRustBuffer means the Object-typed
 * overrides cast and hand off to the List-typed methods. Those methods call
 * FfiConverterTypeClipTagCount.INSTANCE for every element. A value passed with the wrong runtime
 * type surfaces as ClassCastException in the forwarding overrides.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeClipTagCount implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypeClipTagCount INSTANCE = new FfiConverterSequenceTypeClipTagCount();

    private FfiConverterSequenceTypeClipTagCount() {
    }

    /**
     * The typed overload that lower(Object) reaches after its cast.
     */
    public RustBuffer.ByValue lower(List<ClipTagCount> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<ClipTagCount> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<ClipTagCount> lift(RustBuffer.ByValue value) {
        // Only the static type changes here; the list's elements are not checked.
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public List<ClipTagCount> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public Object lift(Object value) {
        // Casting first lets the typed lift run; any other argument type throws
        // ClassCastException.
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
        // Because of the List cast this calls the typed overload rather than itself.
        return allocationSize_I7RO_PI((List) value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write((List) value, buf);
    }

    public long allocationSize_I7RO_PI(List<ClipTagCount> value) {
        // Total bytes are the sum of the element sizes plus 4: elements of 12 and 9 bytes give 21
        // + 4 = 25.
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (ClipTagCount item : value) {
            Formats.addLong(FfiConverterTypeClipTagCount.INSTANCE.allocationSize_I7RO_PI(item), arrayList);
        }
        // items plus the 4-byte element count
        return CollectionsKt.sumOfLong(arrayList) + 4L;
    }

    @Override
    public List<ClipTagCount> read(ByteBuffer buf) {
        // The count is read before any element; a negative value throws IllegalArgumentException
        // when the list is created.
        int len = buf.getInt();
        ArrayList arrayList = new ArrayList(len);
        for (int idx = 0; idx < len; idx++) {
            // Every element read consumes its bytes from buf, keeping the elements in their
            // written order.
            arrayList.add(FfiConverterTypeClipTagCount.INSTANCE.read(buf));
        }
        return arrayList;
    }

    public void write(List<ClipTagCount> value, ByteBuffer buf) {
        // Elements are written in iteration order after whatever writeSizeAndIterate puts in buf,
        // and read expects a count there.
        Iterator iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            FfiConverterTypeClipTagCount.INSTANCE.write((ClipTagCount) iterator.next(), buf);
        }
    }
}
