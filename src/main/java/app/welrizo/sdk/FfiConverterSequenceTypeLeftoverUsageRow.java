/*
 * Converts lists of LeftoverUsageRow to and from a sequence layout: a 4-byte count, then each row
 * in order as FfiConverterTypeLeftoverUsageRow encodes it. read walks the buffer count-first,
 * write emits elements after the size step, and allocationSize_I7RO_PI adds the element sizes to
 * the 4-byte prefix. lift and lower defer to the FfiConverterRustBuffer defaults. The single
 * INSTANCE keeps no state.
 */
package app.welrizo.sdk;

import unnamed.Formats;
import kotlin.collections.CollectionsKt;
import unnamed.CollectionUtils2;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public final class FfiConverterSequenceTypeLeftoverUsageRow
        implements FfiConverterRustBuffer<List<? extends LeftoverUsageRow>> {
    public static final FfiConverterSequenceTypeLeftoverUsageRow INSTANCE = new FfiConverterSequenceTypeLeftoverUsageRow();

    private FfiConverterSequenceTypeLeftoverUsageRow() {
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends LeftoverUsageRow> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends LeftoverUsageRow> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<LeftoverUsageRow> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public List<LeftoverUsageRow> lift(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public List<LeftoverUsageRow> read(ByteBuffer buf) {
        // The count sets how many element reads follow. A count of 2 reads exactly two rows and
        // leaves any later bytes in buf untouched.
        int len = buf.getInt();
        ArrayList<LeftoverUsageRow> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeLeftoverUsageRow.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends LeftoverUsageRow> value) {
        ArrayList sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (LeftoverUsageRow leftoverUsageRow : value) {
            // Per-row sizes are summed after the loop. For example, rows of 16 and 24 bytes give
            // 40, plus 4 for the count, so 44.
            Formats.addLong(FfiConverterTypeLeftoverUsageRow.INSTANCE.allocationSize_I7RO_PI(leftoverUsageRow), sizes);
        }
        // 4 bytes for the length prefix
        return CollectionsKt.sumOfLong(sizes) + 4L;
    }

    @Override
    public void write(List<? extends LeftoverUsageRow> value, ByteBuffer buf) {
        Iterator<? extends LeftoverUsageRow> it = Formats.writeSizeAndIterate(value, buf);
        while (it.hasNext()) {
            FfiConverterTypeLeftoverUsageRow.INSTANCE.write(it.next(), buf);
        }
    }
}
