/*
 * Encodes lists of ClipCollectionOpenRule as a 4-byte int count followed by each rule, encoded by
 * FfiConverterTypeClipCollectionOpenRule, and decodes them back. Callers size a buffer with
 * allocationSize_I7RO_PI, fill it with write, and read recovers the list from the same layout, so
 * the three methods must stay in step. Elements keep their list order in both directions. A single
 * stateless INSTANCE serves every caller.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public final class FfiConverterSequenceTypeClipCollectionOpenRule implements FfiConverterRustBuffer<List<ClipCollectionOpenRule>> {
    public static final FfiConverterSequenceTypeClipCollectionOpenRule INSTANCE = new FfiConverterSequenceTypeClipCollectionOpenRule();

    private FfiConverterSequenceTypeClipCollectionOpenRule() {
    }

    @Override
    public List<ClipCollectionOpenRule> read(ByteBuffer buf) {
        // The count prefix is the only framing, so read relies on each element decoder consuming
        // exactly its own bytes.
        int len = buf.getInt();
        List<ClipCollectionOpenRule> tmpList = new ArrayList(len);
        for (int i = 0; i < len; i++) {
            tmpList.add(FfiConverterTypeClipCollectionOpenRule.INSTANCE.read(buf));
        }
        return tmpList;
    }

    @Override
    public long allocationSize_I7RO_PI(List<ClipCollectionOpenRule> value) {
        // For example, an empty list costs just the 4-byte prefix, and four 6-byte rules cost 4 +
        // 24 = 28.
        long sizeForLength = 4L;
        Stream<Long> sizesForItems = value.stream().map(i -> FfiConverterTypeClipCollectionOpenRule.INSTANCE.allocationSize_I7RO_PI(i));
        return sizeForLength + sizesForItems.mapToLong(i -> i).sum();
    }

    @Override
    public void write(List<ClipCollectionOpenRule> value, ByteBuffer buf) {
        // The count is written before the elements, matching the order in which read takes them.
        buf.putInt(value.size());
        value.forEach(i -> {
            FfiConverterTypeClipCollectionOpenRule.INSTANCE.write(i, buf);
        });
    }

    @Override
    public RustBuffer.ByValue lower(List<ClipCollectionOpenRule> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<ClipCollectionOpenRule> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<ClipCollectionOpenRule> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public List<ClipCollectionOpenRule> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }
}
