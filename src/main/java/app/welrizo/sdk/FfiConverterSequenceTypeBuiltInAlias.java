/*
 * Encodes lists of BuiltInAlias as a 4-byte int element count followed by each element's encoding
 * from FfiConverterTypeBuiltInAlias, and decodes them back. The size estimate, the writer and the
 * reader share this layout, so a change to one must be matched in the other two. Reading advances
 * the buffer's position past exactly the bytes the list occupies, which lets an enclosing
 * converter continue reading after it.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public final class FfiConverterSequenceTypeBuiltInAlias implements FfiConverterRustBuffer<List<BuiltInAlias>> {
    public static final FfiConverterSequenceTypeBuiltInAlias INSTANCE = new FfiConverterSequenceTypeBuiltInAlias();

    private FfiConverterSequenceTypeBuiltInAlias() {
    }

    @Override
    public List<BuiltInAlias> read(ByteBuffer buf) {
        int len = buf.getInt();
        // The decoded count sets the initial capacity, and the loop then reads exactly that many
        // elements; a count of zero yields an empty list.
        List<BuiltInAlias> tmpList = new ArrayList(len);
        for (int i = 0; i < len; i++) {
            tmpList.add(FfiConverterTypeBuiltInAlias.INSTANCE.read(buf));
        }
        return tmpList;
    }

    @Override
    public long allocationSize_I7RO_PI(List<BuiltInAlias> value) {
        // The size is the 4-byte count plus the sum of per-element sizes, for example 4 + 3 × 10 =
        // 34 for three 10-byte elements.
        long sizeForLength = 4L;
        Stream<Long> sizesForItems = value.stream().map(i -> FfiConverterTypeBuiltInAlias.INSTANCE.allocationSize_I7RO_PI(i));
        return sizeForLength + sizesForItems.mapToLong(i -> i).sum();
    }

    @Override
    public void write(List<BuiltInAlias> value, ByteBuffer buf) {
        buf.putInt(value.size());
        value.forEach(i -> {
            FfiConverterTypeBuiltInAlias.INSTANCE.write(i, buf);
        });
    }

    /**
     * The lift and lower overrides only forward to the FfiConverterRustBuffer defaults with the
     * element type fixed to BuiltInAlias.
     */
    @Override
    public RustBuffer.ByValue lower(List<BuiltInAlias> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<BuiltInAlias> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<BuiltInAlias> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public List<BuiltInAlias> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }
}
