/*
 * Moves List<AiProviderRow> through a buffer as a count prefix plus elements encoded one after
 * another by FfiConverterTypeAiProviderRow; read rebuilds an ArrayList, allocationSize_I7RO_PI
 * sums per-element sizes plus four, and write emits elements in iteration order.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.Formats;
import unnamed.CollectionUtils2;

public final class FfiConverterSequenceTypeAiProviderRow implements FfiConverterRustBuffer<List<AiProviderRow>> {
    public static final FfiConverterSequenceTypeAiProviderRow INSTANCE = new FfiConverterSequenceTypeAiProviderRow();
    private FfiConverterSequenceTypeAiProviderRow() { }
    @Override
    public List<AiProviderRow> read(ByteBuffer buf) {
            // getInt reads four bytes in the buffer's current byte order, so the writer side must
            // use the same order; a negative value makes the ArrayList constructor throw.
            int len = buf.getInt();
            List<AiProviderRow> list = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                list.add(FfiConverterTypeAiProviderRow.INSTANCE.read(buf));
            }
            return list;
    
    }
    @Override
    public long allocationSize_I7RO_PI(List<AiProviderRow> value) {
        List<AiProviderRow> list = value;
        List<Long> sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (AiProviderRow e : list) {
            // Example: three rows of 10, 12 and 20 bytes give 42, and the returned size is 42 + 4
            // = 46.
            Formats.addLong(FfiConverterTypeAiProviderRow.INSTANCE.allocationSize_I7RO_PI(e), sizes);
        }
        // element sizes plus the 4-byte length prefix
        return CollectionsKt.sumOfLong(sizes) + 4L;
    }
    @Override
    public void write(List<AiProviderRow> value, ByteBuffer buf) {
            List<AiProviderRow> list = value;
            Iterator<AiProviderRow> iterator = Formats.writeSizeAndIterate(list, buf);
            while (iterator.hasNext()) {
                AiProviderRow v = iterator.next();
                FfiConverterTypeAiProviderRow.INSTANCE.write(v, buf);
            }
    }
}
