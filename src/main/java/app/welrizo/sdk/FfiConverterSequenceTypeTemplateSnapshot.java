/*
 * Maps a List of TemplateSnapshot to bytes and back: a 4-byte count first, then each snapshot in
 * the format FfiConverterTypeTemplateSnapshot uses. Size, write and read each walk the elements in
 * order, and read trusts the leading count to know how many snapshots follow. Lift and lower
 * delegate to FfiConverterRustBuffer defaults. The Object overloads cast their argument and call
 * the typed versions.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeTemplateSnapshot implements FfiConverterRustBuffer {
    /**
     * The only instance, because construction is private.
     */
    public static final FfiConverterSequenceTypeTemplateSnapshot INSTANCE = new FfiConverterSequenceTypeTemplateSnapshot();

    private FfiConverterSequenceTypeTemplateSnapshot() {}

    public long allocationSize_I7RO_PI(List<TemplateSnapshot> value) {
        // The sizes list only holds per-snapshot sizes, so its initial capacity does not affect
        // the sum. With snapshots of 5, 7 and 9 bytes the result is 21 + 4 = 25.
        ArrayList sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (TemplateSnapshot it : value) {
            Formats.addLong(FfiConverterTypeTemplateSnapshot.INSTANCE.allocationSize_I7RO_PI(it), sizes);
        }
        // 4 bytes for the element count
        return CollectionsKt.sumOfLong(sizes) + 4L;
    }

    public void write(List<TemplateSnapshot> value, ByteBuffer buf) {
        // Each snapshot is encoded at the position the previous one left buf at.
        Iterator iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            TemplateSnapshot it = (TemplateSnapshot) iterator.next();
            FfiConverterTypeTemplateSnapshot.INSTANCE.write(it, buf);
        }
    }

    @Override
    public List<TemplateSnapshot> read(ByteBuffer buf) {
        // If fewer than 4 bytes remain, this throws BufferUnderflowException before any element is
        // read.
        int size = buf.getInt();
        ArrayList<TemplateSnapshot> list = new ArrayList<>(size);
        for (int index = 0; index < size; index++) {
            // Sequential reads rebuild the list in the written order, and duplicate snapshots stay
            // as separate entries.
            list.add(FfiConverterTypeTemplateSnapshot.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public List<TemplateSnapshot> lift(RustBuffer.ByValue value) {
        // The result is narrowed to List with an unchecked cast.
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<TemplateSnapshot> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    public RustBuffer.ByValue lower(List<TemplateSnapshot> value) {
        // Typed lowering that goes straight to the interface default. lower(Object) forwards here
        // after its cast.
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public List<TemplateSnapshot> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_I7RO_PI((List) value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write((List) value, buf);
    }

    @Override
    public Object lift(Object value) {
        return lift((RustBuffer.ByValue) value);
    }

    @Override
    public RustBuffer.ByValue lower(Object value) {
        // The cast to List throws ClassCastException for other argument types.
        return lower((List) value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer((List) value);
    }
}
