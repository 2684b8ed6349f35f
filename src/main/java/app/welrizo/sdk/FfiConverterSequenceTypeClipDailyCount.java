/*
 * Converts lists of ClipDailyCount to and from bytes: an int element count, then each element as
 * encoded by FfiConverterTypeClipDailyCount. The byte total from allocationSize_I7RO_PI matches
 * what write emits, and read consumes the same span starting at the buffer's current position. The
 * lift and lower overrides forward to the FfiConverterRustBuffer defaults with the element type
 * fixed.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public final class FfiConverterSequenceTypeClipDailyCount implements FfiConverterRustBuffer<List<ClipDailyCount>> {
    public static final FfiConverterSequenceTypeClipDailyCount INSTANCE = new FfiConverterSequenceTypeClipDailyCount();

    private FfiConverterSequenceTypeClipDailyCount() {
    }

    @Override
    public List<ClipDailyCount> read(ByteBuffer buf) {
        // A zero count produces an empty list; a negative one makes the ArrayList constructor
        // throw IllegalArgumentException.
        int len = buf.getInt();
        List<ClipDailyCount> tmpList = new ArrayList(len);
        for (int i = 0; i < len; i++) {
            tmpList.add(FfiConverterTypeClipDailyCount.INSTANCE.read(buf));
        }
        return tmpList;
    }

    @Override
    public long allocationSize_I7RO_PI(List<ClipDailyCount> value) {
        // The 4 bytes are for the count; three elements of 16 bytes each bring the total to 52.
        long sizeForLength = 4L;
        Stream<Long> sizesForItems = value.stream().map(i -> FfiConverterTypeClipDailyCount.INSTANCE.allocationSize_I7RO_PI(i));
        return sizeForLength + sizesForItems.mapToLong(i -> i).sum();
    }

    @Override
    public void write(List<ClipDailyCount> value, ByteBuffer buf) {
        // Each element follows the count in list order.
        buf.putInt(value.size());
        value.forEach(i -> {
            FfiConverterTypeClipDailyCount.INSTANCE.write(i, buf);
        });
    }

    @Override
    public RustBuffer.ByValue lower(List<ClipDailyCount> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<ClipDailyCount> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<ClipDailyCount> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public List<ClipDailyCount> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }
}
