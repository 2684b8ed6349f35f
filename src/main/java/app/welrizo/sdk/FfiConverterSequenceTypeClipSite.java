/*
 * Turns lists of ClipSite, a type from app.welrizo.clipboard, into a 4-byte int count followed by
 * each site's bytes, and parses that layout back. Elements go through
 * FfiConverterTypeClipSite.INSTANCE from the same package. Because the raw FfiConverterRustBuffer
 * interface is implemented, the Object-typed overrides cast their argument and delegate to the
 * List-typed methods. The sizing, writing and reading of elements happen only in those List-typed
 * methods. A wrong argument type fails with ClassCastException at the cast.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import app.welrizo.clipboard.ClipSite;
import app.welrizo.clipboard.FfiConverterTypeClipSite;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeClipSite implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypeClipSite INSTANCE = new FfiConverterSequenceTypeClipSite();

    private FfiConverterSequenceTypeClipSite() {
    }

    /**
     * Reached from lower(Object) after its cast, and otherwise defers to the interface default.
     */
    public RustBuffer.ByValue lower(List<ClipSite> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<ClipSite> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<ClipSite> lift(RustBuffer.ByValue value) {
        // The returned list's element type is asserted by the raw cast, not checked.
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public List<ClipSite> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public Object lift(Object value) {
        // Forwards to the typed lift; a non-ByValue argument throws ClassCastException.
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
        // The cast selects the List overload, so the call does not loop back to this method.
        return allocationSize_I7RO_PI((List) value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write((List) value, buf);
    }

    public long allocationSize_I7RO_PI(List<ClipSite> value) {
        // The size is the elements' sizes added up plus 4 for the count; an empty list needs 4
        // bytes.
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (ClipSite item : value) {
            Formats.addLong(FfiConverterTypeClipSite.INSTANCE.allocationSize_I7RO_PI(item), arrayList);
        }
        // items plus the 4-byte element count
        return CollectionsKt.sumOfLong(arrayList) + 4L;
    }

    @Override
    public List<ClipSite> read(ByteBuffer buf) {
        // Reads the count; fewer than 4 remaining bytes throws BufferUnderflowException, and a
        // negative count throws from the ArrayList constructor.
        int len = buf.getInt();
        ArrayList arrayList = new ArrayList(len);
        for (int idx = 0; idx < len; idx++) {
            // Each site read moves buf forward, so sites are decoded in the exact order they were
            // written.
            arrayList.add(FfiConverterTypeClipSite.INSTANCE.read(buf));
        }
        return arrayList;
    }

    public void write(List<ClipSite> value, ByteBuffer buf) {
        // Sites are written in iteration order after whatever writeSizeAndIterate puts in buf, and
        // read expects a count there.
        Iterator iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            FfiConverterTypeClipSite.INSTANCE.write((ClipSite) iterator.next(), buf);
        }
    }
}
