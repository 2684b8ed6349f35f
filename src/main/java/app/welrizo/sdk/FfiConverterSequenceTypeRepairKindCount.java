/*
 * Converts a List of RepairKindCount to and from a byte layout: a 4-byte count, then each element
 * as FfiConverterTypeRepairKindCount encodes it. allocationSize_I7RO_PI sizes that layout, write
 * fills a ByteBuffer with it, and read rebuilds the list. The lift and lower methods go through
 * FfiConverterRustBuffer defaults. The methods share no fields. Each element converter moves the
 * buffer position forward, so elements must be read in the order they were written.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeRepairKindCount implements FfiConverterRustBuffer {
    /**
     * This is the only instance, because the constructor is private.
     */
    public static final FfiConverterSequenceTypeRepairKindCount INSTANCE = new FfiConverterSequenceTypeRepairKindCount();

    private FfiConverterSequenceTypeRepairKindCount() {}

    /**
     * Adds each element converter's size to the count prefix. For two items of 12 and 20 bytes it
     * returns 12 + 20 + 4 = 36, and an empty list gives 4.
     */
    public long allocationSize_I7RO_PI(List<RepairKindCount> value) {
        ArrayList sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (RepairKindCount it : value) {
            Formats.addLong(FfiConverterTypeRepairKindCount.INSTANCE.allocationSize_I7RO_PI(it), sizes);
        }
        // 4 bytes for the element count
        return CollectionsKt.sumOfLong(sizes) + 4L;
    }

    public void write(List<RepairKindCount> value, ByteBuffer buf) {
        // Elements go out in iterator order, and read restores that same order in the list.
        Iterator iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            RepairKindCount it = (RepairKindCount) iterator.next();
            FfiConverterTypeRepairKindCount.INSTANCE.write(it, buf);
        }
    }

    @Override
    public List<RepairKindCount> read(ByteBuffer buf) {
        // The count is a 4-byte int in the buffer's byte order. If fewer than 4 bytes remain,
        // getInt throws BufferUnderflowException.
        int size = buf.getInt();
        ArrayList<RepairKindCount> list = new ArrayList<>(size);
        for (int index = 0; index < size; index++) {
            list.add(FfiConverterTypeRepairKindCount.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public List<RepairKindCount> lift(RustBuffer.ByValue value) {
        // The cast to List is unchecked, so element types are not verified here.
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<RepairKindCount> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    public RustBuffer.ByValue lower(List<RepairKindCount> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public List<RepairKindCount> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        // Entry point for the untyped interface. It casts to List, so a non-List argument throws
        // ClassCastException.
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
        return lower((List) value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer((List) value);
    }
}
