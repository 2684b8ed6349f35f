/*
 * Encodes and decodes List<AiProviderTrouble> as a four-byte count followed by each element via
 * FfiConverterTypeAiProviderTrouble, read consuming exactly what write produces and
 * allocationSize_I7RO_PI reporting that byte length in advance.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.Formats;
import unnamed.CollectionUtils2;

public final class FfiConverterSequenceTypeAiProviderTrouble implements FfiConverterRustBuffer<List<AiProviderTrouble>> {
    public static final FfiConverterSequenceTypeAiProviderTrouble INSTANCE = new FfiConverterSequenceTypeAiProviderTrouble();
    private FfiConverterSequenceTypeAiProviderTrouble() { }
    @Override
    public List<AiProviderTrouble> read(ByteBuffer buf) {
            // If the buffer holds fewer than four bytes, getInt throws BufferUnderflowException
            // before any element is read.
            int len = buf.getInt();
            List<AiProviderTrouble> list = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                // An element that fails to decode propagates its exception, so no partial list is
                // returned.
                list.add(FfiConverterTypeAiProviderTrouble.INSTANCE.read(buf));
            }
            return list;
    
    }
    @Override
    public long allocationSize_I7RO_PI(List<AiProviderTrouble> value) {
        List<AiProviderTrouble> list = value;
        List<Long> sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (AiProviderTrouble e : list) {
            Formats.addLong(FfiConverterTypeAiProviderTrouble.INSTANCE.allocationSize_I7RO_PI(e), sizes);
        }
        // element sizes plus the 4-byte length prefix
        return CollectionsKt.sumOfLong(sizes) + 4L;
    }
    @Override
    public void write(List<AiProviderTrouble> value, ByteBuffer buf) {
            List<AiProviderTrouble> list = value;
            Iterator<AiProviderTrouble> iterator = Formats.writeSizeAndIterate(list, buf);
            while (iterator.hasNext()) {
                AiProviderTrouble v = iterator.next();
                // Each element is delegated with the same buffer, whose position advances past it
                // before the next one is written.
                FfiConverterTypeAiProviderTrouble.INSTANCE.write(v, buf);
            }
    }
}
