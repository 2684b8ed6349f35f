/*
 * Packs a List of ServiceUsageRow into a 4-byte count followed by each row's bytes from
 * FfiConverterTypeServiceUsageRow, and unpacks it again. write and read must agree on that layout,
 * and read consumes exactly the count it finds. The class holds no state; every call works only on
 * the ByteBuffer or list it is given. The Object overloads adapt the untyped interface to the
 * typed methods by casting.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeServiceUsageRow implements FfiConverterRustBuffer {
    /**
     * The single instance used by callers and by other converters.
     */
    public static final FfiConverterSequenceTypeServiceUsageRow INSTANCE = new FfiConverterSequenceTypeServiceUsageRow();

    private FfiConverterSequenceTypeServiceUsageRow() {}

    public long allocationSize_I7RO_PI(List<ServiceUsageRow> value) {
        // Collects one size per row, then sums them with the count. For example, a single 10-byte
        // row gives 10 + 4 = 14.
        ArrayList sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (ServiceUsageRow it : value) {
            Formats.addLong(FfiConverterTypeServiceUsageRow.INSTANCE.allocationSize_I7RO_PI(it), sizes);
        }
        // 4 bytes for the element count
        return CollectionsKt.sumOfLong(sizes) + 4L;
    }

    public void write(List<ServiceUsageRow> value, ByteBuffer buf) {
        // Rows are written in iteration order, one after another in buf.
        Iterator iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            ServiceUsageRow it = (ServiceUsageRow) iterator.next();
            FfiConverterTypeServiceUsageRow.INSTANCE.write(it, buf);
        }
    }

    @Override
    public List<ServiceUsageRow> read(ByteBuffer buf) {
        // A negative count makes the ArrayList constructor throw IllegalArgumentException.
        int size = buf.getInt();
        ArrayList<ServiceUsageRow> list = new ArrayList<>(size);
        // Each row is read in turn from the current position, keeping the order the rows were
        // written.
        for (int index = 0; index < size; index++) {
            list.add(FfiConverterTypeServiceUsageRow.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public List<ServiceUsageRow> lift(RustBuffer.ByValue value) {
        // The cast to List is unchecked, so element types are not checked here.
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<ServiceUsageRow> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    public RustBuffer.ByValue lower(List<ServiceUsageRow> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public List<ServiceUsageRow> liftFromRustBuffer(RustBuffer.ByValue value) {
        // Typed view of the interface default, narrowed with an unchecked cast.
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_I7RO_PI((List) value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        // Casts to List before writing, so a non-List value throws ClassCastException and writes
        // nothing to buf.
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
