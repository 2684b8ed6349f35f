/*
 * Encodes lists of AliasRow into a length-prefixed byte layout and decodes them back: a 4-byte int
 * count followed by each row, encoded in turn by FfiConverterTypeAliasRow. read, write and
 * allocationSize_I7RO_PI must agree on this layout, because the size is computed before writing
 * and read walks the buffer from its current position. The class keeps no state, so the single
 * shared INSTANCE is enough.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public final class FfiConverterSequenceTypeAliasRow implements FfiConverterRustBuffer<List<AliasRow>> {
    public static final FfiConverterSequenceTypeAliasRow INSTANCE = new FfiConverterSequenceTypeAliasRow();

    private FfiConverterSequenceTypeAliasRow() {
    }

    @Override
    public List<AliasRow> read(ByteBuffer buf) {
        // The count prefix comes first and sizes the list; a negative count makes the ArrayList
        // constructor throw IllegalArgumentException.
        int len = buf.getInt();
        List<AliasRow> tmpList = new ArrayList(len);
        for (int i = 0; i < len; i++) {
            tmpList.add(FfiConverterTypeAliasRow.INSTANCE.read(buf));
        }
        return tmpList;
    }

    @Override
    public long allocationSize_I7RO_PI(List<AliasRow> value) {
        // Four bytes cover the int count, so two rows of 12 and 8 bytes give 4 + 20 = 24, and an
        // empty list gives 4.
        long sizeForLength = 4L;
        Stream<Long> sizesForItems = value.stream().map(i -> FfiConverterTypeAliasRow.INSTANCE.allocationSize_I7RO_PI(i));
        return sizeForLength + sizesForItems.mapToLong(i -> i).sum();
    }

    @Override
    public void write(List<AliasRow> value, ByteBuffer buf) {
        // Rows follow the count in list order so that read rebuilds them in the same order.
        buf.putInt(value.size());
        value.forEach(i -> {
            FfiConverterTypeAliasRow.INSTANCE.write(i, buf);
        });
    }

    @Override
    public RustBuffer.ByValue lower(List<AliasRow> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<AliasRow> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<AliasRow> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public List<AliasRow> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }
}
