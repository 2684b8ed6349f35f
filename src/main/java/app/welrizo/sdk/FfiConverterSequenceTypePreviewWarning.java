/*
 * Reads and writes a list of PreviewWarning in a byte buffer as an int count followed by each
 * warning in list order, each handled by FfiConverterTypePreviewWarning. allocationSize predicts
 * the bytes write will take, so the count prefix and element sizes must stay consistent across all
 * three methods.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypePreviewWarning implements FfiConverterRustBuffer<List<PreviewWarning>> {
    /**
     * Single instance behind a private constructor; no fields, so sharing it across calls is
     * harmless.
     */
    public static final FfiConverterSequenceTypePreviewWarning INSTANCE = new FfiConverterSequenceTypePreviewWarning();

    private FfiConverterSequenceTypePreviewWarning() {
    }

    @Override
    public List<PreviewWarning> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<PreviewWarning> list = new ArrayList<>(len);
        // Warnings are read one after another from the current buffer position, matching the order
        // write used.
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypePreviewWarning.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize(List<PreviewWarning> value) {
        List<Long> sizeForLength = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (PreviewWarning c : value) {
            // Each element's size is collected first and then summed; one warning of 16 bytes
            // gives 4 + 16 = 20.
            Formats.addLong(FfiConverterTypePreviewWarning.INSTANCE.allocationSize(c), sizeForLength);
        }
        // 4 bytes for the length prefix plus the sum of the element sizes
        return 4L + CollectionsKt.sumOfLong(sizeForLength);
    }

    @Override
    public void write(List<PreviewWarning> value, ByteBuffer buf) {
        // The iterator covers every warning in list order.
        Iterator<PreviewWarning> iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            PreviewWarning item = iterator.next();
            FfiConverterTypePreviewWarning.INSTANCE.write(item, buf);
        }
    }
}
