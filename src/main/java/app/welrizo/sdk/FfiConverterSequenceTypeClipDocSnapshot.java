/*
 * Encodes lists of ClipDocSnapshot as an int element count followed by each snapshot, encoded by
 * FfiConverterTypeClipDocSnapshot, and decodes them back. allocationSize_I7RO_PI predicts the
 * exact byte count that write produces, and read walks the same layout from the buffer's current
 * position. Any change to the framing must be made in all three methods together.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public final class FfiConverterSequenceTypeClipDocSnapshot implements FfiConverterRustBuffer<List<ClipDocSnapshot>> {
    public static final FfiConverterSequenceTypeClipDocSnapshot INSTANCE = new FfiConverterSequenceTypeClipDocSnapshot();

    private FfiConverterSequenceTypeClipDocSnapshot() {
    }

    @Override
    public List<ClipDocSnapshot> read(ByteBuffer buf) {
        // Reading takes the 4-byte count first, then decodes that many snapshots from the same
        // buffer.
        int len = buf.getInt();
        List<ClipDocSnapshot> tmpList = new ArrayList(len);
        for (int i = 0; i < len; i++) {
            tmpList.add(FfiConverterTypeClipDocSnapshot.INSTANCE.read(buf));
        }
        return tmpList;
    }

    @Override
    public long allocationSize_I7RO_PI(List<ClipDocSnapshot> value) {
        // One 40-byte snapshot gives 4 + 40 = 44; an empty list gives only the 4 bytes for the
        // count.
        long sizeForLength = 4L;
        Stream<Long> sizesForItems = value.stream().map(i -> FfiConverterTypeClipDocSnapshot.INSTANCE.allocationSize_I7RO_PI(i));
        return sizeForLength + sizesForItems.mapToLong(i -> i).sum();
    }

    @Override
    public void write(List<ClipDocSnapshot> value, ByteBuffer buf) {
        // Snapshots are written after the count in list order, which read relies on to rebuild the
        // list.
        buf.putInt(value.size());
        value.forEach(i -> {
            FfiConverterTypeClipDocSnapshot.INSTANCE.write(i, buf);
        });
    }

    @Override
    public RustBuffer.ByValue lower(List<ClipDocSnapshot> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<ClipDocSnapshot> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<ClipDocSnapshot> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public List<ClipDocSnapshot> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }
}
