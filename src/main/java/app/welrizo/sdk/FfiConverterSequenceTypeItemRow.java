/*
 * Converts lists of ItemRow to and from a sequence layout: a 4-byte count read with getInt, then
 * that many elements encoded by FfiConverterTypeItemRow. read and write must agree on this layout,
 * and allocationSize_I7RO_PI must cover everything write emits. The lift and lower calls are left
 * to the FfiConverterRustBuffer defaults. INSTANCE is the sole object because the constructor is
 * private.
 */
package app.welrizo.sdk;

import unnamed.Formats;
import kotlin.collections.CollectionsKt;
import unnamed.CollectionUtils2;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public final class FfiConverterSequenceTypeItemRow implements FfiConverterRustBuffer<List<? extends ItemRow>> {
    public static final FfiConverterSequenceTypeItemRow INSTANCE = new FfiConverterSequenceTypeItemRow();

    private FfiConverterSequenceTypeItemRow() {
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends ItemRow> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends ItemRow> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<ItemRow> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public List<ItemRow> lift(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public List<ItemRow> read(ByteBuffer buf) {
        // If fewer than 4 bytes remain, getInt throws BufferUnderflowException and no list is
        // built.
        int len = buf.getInt();
        // Capacity is reserved from the count, so appending the len elements never regrows the
        // list.
        ArrayList<ItemRow> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeItemRow.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends ItemRow> value) {
        ArrayList sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (ItemRow itemRow : value) {
            Formats.addLong(FfiConverterTypeItemRow.INSTANCE.allocationSize_I7RO_PI(itemRow), sizes);
        }
        // 4 bytes for the length prefix
        return CollectionsKt.sumOfLong(sizes) + 4L;
    }

    @Override
    public void write(List<? extends ItemRow> value, ByteBuffer buf) {
        Iterator<? extends ItemRow> it = Formats.writeSizeAndIterate(value, buf);
        while (it.hasNext()) {
            // Elements go out in iteration order, which is the order read rebuilds them in.
            // Reordering here would scramble the lifted list.
            FfiConverterTypeItemRow.INSTANCE.write(it.next(), buf);
        }
    }
}
