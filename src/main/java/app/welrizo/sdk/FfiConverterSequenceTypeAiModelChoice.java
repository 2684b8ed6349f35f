/*
 * Handles List<AiModelChoice> across the buffer boundary: a four-byte count, then each element
 * written or read in order through FfiConverterTypeAiModelChoice, with allocationSize_I7RO_PI
 * giving the total bytes write will need.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.Formats;
import unnamed.CollectionUtils2;

public final class FfiConverterSequenceTypeAiModelChoice implements FfiConverterRustBuffer<List<AiModelChoice>> {
    public static final FfiConverterSequenceTypeAiModelChoice INSTANCE = new FfiConverterSequenceTypeAiModelChoice();
    private FfiConverterSequenceTypeAiModelChoice() { }
    @Override
    public List<AiModelChoice> read(ByteBuffer buf) {
            int len = buf.getInt();
            List<AiModelChoice> list = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                list.add(FfiConverterTypeAiModelChoice.INSTANCE.read(buf));
            }
            return list;
    
    }
    @Override
    public long allocationSize_I7RO_PI(List<AiModelChoice> value) {
        List<AiModelChoice> list = value;
        // For an empty list no element sizes are added, so the result is 4, matching the bare
        // count that read expects.
        List<Long> sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (AiModelChoice e : list) {
            Formats.addLong(FfiConverterTypeAiModelChoice.INSTANCE.allocationSize_I7RO_PI(e), sizes);
        }
        // element sizes plus the 4-byte length prefix
        return CollectionsKt.sumOfLong(sizes) + 4L;
    }
    @Override
    public void write(List<AiModelChoice> value, ByteBuffer buf) {
            List<AiModelChoice> list = value;
            // The iterator walks the same list, so elements are written in list order, which is
            // the order read rebuilds them in.
            Iterator<AiModelChoice> iterator = Formats.writeSizeAndIterate(list, buf);
            while (iterator.hasNext()) {
                AiModelChoice v = iterator.next();
                FfiConverterTypeAiModelChoice.INSTANCE.write(v, buf);
            }
    }
}
