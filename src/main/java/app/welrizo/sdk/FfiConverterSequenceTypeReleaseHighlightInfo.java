/*
 * Turns a list of ReleaseHighlightInfo into bytes and back: an int count first, then each
 * highlight in list order, each handled by FfiConverterTypeReleaseHighlightInfo. allocationSize
 * gives the total bytes write will need, and read depends on the count to know how many highlights
 * follow in the buffer.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeReleaseHighlightInfo implements FfiConverterRustBuffer<List<ReleaseHighlightInfo>> {
    /**
     * Only instance, reached through this field; the class has no fields of its own to share.
     */
    public static final FfiConverterSequenceTypeReleaseHighlightInfo INSTANCE = new FfiConverterSequenceTypeReleaseHighlightInfo();

    private FfiConverterSequenceTypeReleaseHighlightInfo() {
    }

    @Override
    public List<ReleaseHighlightInfo> read(ByteBuffer buf) {
        // Too few bytes for the count make getInt throw BufferUnderflowException; the buffer
        // position then stays unchanged.
        int len = buf.getInt();
        List<ReleaseHighlightInfo> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeReleaseHighlightInfo.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize(List<ReleaseHighlightInfo> value) {
        List<Long> sizeForLength = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (ReleaseHighlightInfo c : value) {
            // An empty list sums to zero, so the result is 4; one highlight of 25 bytes gives 29.
            Formats.addLong(FfiConverterTypeReleaseHighlightInfo.INSTANCE.allocationSize(c), sizeForLength);
        }
        // 4 bytes for the length prefix plus the sum of the element sizes
        return 4L + CollectionsKt.sumOfLong(sizeForLength);
    }

    @Override
    public void write(List<ReleaseHighlightInfo> value, ByteBuffer buf) {
        // Each highlight is written in iteration order right after the count prefix.
        Iterator<ReleaseHighlightInfo> iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            ReleaseHighlightInfo item = iterator.next();
            FfiConverterTypeReleaseHighlightInfo.INSTANCE.write(item, buf);
        }
    }
}
