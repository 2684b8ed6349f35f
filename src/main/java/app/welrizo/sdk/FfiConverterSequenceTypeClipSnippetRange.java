/*
 * Encodes lists of ClipSnippetRange as a 4-byte int count plus each range's encoding, and decodes
 * them back into a list. The Object-typed overrides exist because the raw FfiConverterRustBuffer
 * interface is implemented; each one casts and forwards to a List-typed method. Element sizing,
 * writing and reading go through FfiConverterTypeClipSnippetRange.INSTANCE. If
 * allocationSize_I7RO_PI returns less than write emits, the buffer overflows.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeClipSnippetRange implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypeClipSnippetRange INSTANCE = new FfiConverterSequenceTypeClipSnippetRange();

    private FfiConverterSequenceTypeClipSnippetRange() {
    }

    /**
     * Receives calls from lower(Object) and delegates to the interface default.
     */
    public RustBuffer.ByValue lower(List<ClipSnippetRange> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<ClipSnippetRange> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<ClipSnippetRange> lift(RustBuffer.ByValue value) {
        // The cast gives the result its element type without examining any element.
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public List<ClipSnippetRange> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public Object lift(Object value) {
        // A non-RustBuffer.ByValue argument makes this cast throw ClassCastException.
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
        // The explicit cast makes overload resolution pick the List method, which avoids infinite
        // recursion.
        return allocationSize_I7RO_PI((List) value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write((List) value, buf);
    }

    public long allocationSize_I7RO_PI(List<ClipSnippetRange> value) {
        // Adds up the range sizes and then adds 4: three ranges of 8 bytes each give 24 + 4 = 28.
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (ClipSnippetRange item : value) {
            Formats.addLong(FfiConverterTypeClipSnippetRange.INSTANCE.allocationSize_I7RO_PI(item), arrayList);
        }
        // items plus the 4-byte element count
        return CollectionsKt.sumOfLong(arrayList) + 4L;
    }

    @Override
    public List<ClipSnippetRange> read(ByteBuffer buf) {
        // The count bounds the loop; 0 returns an empty list and leaves buf just past the count.
        int len = buf.getInt();
        ArrayList arrayList = new ArrayList(len);
        for (int idx = 0; idx < len; idx++) {
            // Ranges sit back to back in buf, so each read has to start exactly where the previous
            // one ended.
            arrayList.add(FfiConverterTypeClipSnippetRange.INSTANCE.read(buf));
        }
        return arrayList;
    }

    public void write(List<ClipSnippetRange> value, ByteBuffer buf) {
        // Ranges are written in the list's iteration order after whatever writeSizeAndIterate puts
        // in buf, and read expects a count there.
        Iterator iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            FfiConverterTypeClipSnippetRange.INSTANCE.write((ClipSnippetRange) iterator.next(), buf);
        }
    }
}
