/*
 * Encodes a list of QuickInputWindowRule into a byte buffer and decodes it back, as an int rule
 * count followed by every rule in list order via FfiConverterTypeQuickInputWindowRule.
 * allocationSize sums the per-rule sizes plus the count prefix so write has room, and read
 * consumes exactly that layout.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeQuickInputWindowRule implements FfiConverterRustBuffer<List<QuickInputWindowRule>> {
    /**
     * Shared converter behind a private constructor; it keeps no state between calls.
     */
    public static final FfiConverterSequenceTypeQuickInputWindowRule INSTANCE = new FfiConverterSequenceTypeQuickInputWindowRule();

    private FfiConverterSequenceTypeQuickInputWindowRule() {
    }

    @Override
    public List<QuickInputWindowRule> read(ByteBuffer buf) {
        // The count sets both the initial list capacity and the number of rule reads that follow.
        int len = buf.getInt();
        List<QuickInputWindowRule> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeQuickInputWindowRule.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize(List<QuickInputWindowRule> value) {
        List<Long> sizeForLength = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (QuickInputWindowRule c : value) {
            // For example, rules of 7, 9 and 14 bytes give 4 + 30 = 34 bytes.
            Formats.addLong(FfiConverterTypeQuickInputWindowRule.INSTANCE.allocationSize(c), sizeForLength);
        }
        // 4 bytes for the length prefix plus the sum of the element sizes
        return 4L + CollectionsKt.sumOfLong(sizeForLength);
    }

    @Override
    public void write(List<QuickInputWindowRule> value, ByteBuffer buf) {
        // Rules must be written in the same order read adds them back to the list.
        Iterator<QuickInputWindowRule> iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            QuickInputWindowRule item = iterator.next();
            FfiConverterTypeQuickInputWindowRule.INSTANCE.write(item, buf);
        }
    }
}
