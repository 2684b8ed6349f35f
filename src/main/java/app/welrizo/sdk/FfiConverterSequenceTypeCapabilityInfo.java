/*
 * Turns lists of CapabilityInfo into bytes and back: an int count, then each element encoded by
 * FfiConverterTypeCapabilityInfo in list order. allocationSize_I7RO_PI gives the byte total that
 * write will produce, and read consumes the same bytes from the buffer's current position. The
 * private constructor limits use to the stateless INSTANCE.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public final class FfiConverterSequenceTypeCapabilityInfo implements FfiConverterRustBuffer<List<CapabilityInfo>> {
    public static final FfiConverterSequenceTypeCapabilityInfo INSTANCE = new FfiConverterSequenceTypeCapabilityInfo();

    private FfiConverterSequenceTypeCapabilityInfo() {
    }

    @Override
    public List<CapabilityInfo> read(ByteBuffer buf) {
        // The element count is read before any element, mirroring the order that write uses.
        int len = buf.getInt();
        List<CapabilityInfo> tmpList = new ArrayList(len);
        for (int i = 0; i < len; i++) {
            tmpList.add(FfiConverterTypeCapabilityInfo.INSTANCE.read(buf));
        }
        return tmpList;
    }

    @Override
    public long allocationSize_I7RO_PI(List<CapabilityInfo> value) {
        // The total counts 4 bytes for the prefix plus each element's own size; a list of one
        // 7-byte element needs 11 bytes.
        long sizeForLength = 4L;
        Stream<Long> sizesForItems = value.stream().map(i -> FfiConverterTypeCapabilityInfo.INSTANCE.allocationSize_I7RO_PI(i));
        return sizeForLength + sizesForItems.mapToLong(i -> i).sum();
    }

    @Override
    public void write(List<CapabilityInfo> value, ByteBuffer buf) {
        // size() is written as the int prefix, so the list's length must fit the 4-byte count that
        // read expects.
        buf.putInt(value.size());
        value.forEach(i -> {
            FfiConverterTypeCapabilityInfo.INSTANCE.write(i, buf);
        });
    }

    @Override
    public RustBuffer.ByValue lower(List<CapabilityInfo> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<CapabilityInfo> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<CapabilityInfo> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public List<CapabilityInfo> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }
}
