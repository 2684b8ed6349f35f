/*
 * Serialises a List of RestoreRow for the FfiConverterRustBuffer interface as a 4-byte count
 * followed by each row as FfiConverterTypeRestoreRow writes it. Sizing and writing each walk the
 * list once. Reading reverses the layout: it takes the count, then calls the element reader that
 * many times.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeRestoreRow implements FfiConverterRustBuffer {
    /**
     * The single instance that all callers share.
     */
    public static final FfiConverterSequenceTypeRestoreRow INSTANCE = new FfiConverterSequenceTypeRestoreRow();

    private FfiConverterSequenceTypeRestoreRow() {}

    public long allocationSize_I7RO_PI(List<RestoreRow> value) {
        // Example: three rows of 8 bytes each collect 8, 8 and 8, and the method returns 24 + 4 =
        // 28.
        ArrayList sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (RestoreRow it : value) {
            Formats.addLong(FfiConverterTypeRestoreRow.INSTANCE.allocationSize_I7RO_PI(it), sizes);
        }
        // 4 bytes for the element count
        return CollectionsKt.sumOfLong(sizes) + 4L;
    }

    public void write(List<RestoreRow> value, ByteBuffer buf) {
        // Rows are encoded in the order this iterator yields them.
        Iterator iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            RestoreRow it = (RestoreRow) iterator.next();
            FfiConverterTypeRestoreRow.INSTANCE.write(it, buf);
        }
    }

    @Override
    public List<RestoreRow> read(ByteBuffer buf) {
        // The count read here decides how many element reads follow, so it must come before any
        // row bytes.
        int size = buf.getInt();
        ArrayList<RestoreRow> list = new ArrayList<>(size);
        // Reads are sequential, so rows are added in stream order.
        for (int index = 0; index < size; index++) {
            list.add(FfiConverterTypeRestoreRow.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public List<RestoreRow> lift(RustBuffer.ByValue value) {
        // Delegates to the interface default and narrows the result with an unchecked cast to
        // List.
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<RestoreRow> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    public RustBuffer.ByValue lower(List<RestoreRow> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public List<RestoreRow> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        // Forwards untyped calls to the List overload. A non-List value fails with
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
