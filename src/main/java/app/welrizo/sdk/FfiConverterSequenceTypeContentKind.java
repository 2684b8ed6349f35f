/*
 * Moves lists of ContentKind between Java and a Rust buffer. Encoding writes the list in order
 * through FfiConverterTypeContentKind. Decoding reads an int count, then decodes that many
 * elements in order. allocationSize_I7RO_PI reports the byte size as the sum of element sizes plus
 * four. Lowering and lifting delegate to FfiConverterRustBuffer's defaults.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeContentKind implements FfiConverterRustBuffer<List<? extends ContentKind>> {

    /**
     * Shared stateless instance; the private constructor keeps it the only one.
     */
    public static final FfiConverterSequenceTypeContentKind INSTANCE = new FfiConverterSequenceTypeContentKind();

    
    public RustBuffer.ByValue lower(List<? extends ContentKind> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }
   
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends ContentKind> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }
    @Override
    public List<ContentKind> lift(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.lift(byValue);
    }

    private FfiConverterSequenceTypeContentKind() {
        
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends ContentKind> value) {
        // Two elements of 4 bytes each give 8 + 4 = 12 bytes, with each element's size coming from
        // the element converter.
        List<? extends ContentKind> list = (List<? extends ContentKind>) value;
        List<Long> tmp = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (Object o: list) {
            Formats.addLong(FfiConverterTypeContentKind.INSTANCE.allocationSize_I7RO_PI((ContentKind)o), tmp);
        }
        // 4 bytes for the element count
        return CollectionsKt.sumOfLong(tmp) + 4L;
    }

    @Override
    public List<ContentKind> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public List<ContentKind> read(ByteBuffer buf) {
      
        // Too few bytes for the count raise BufferUnderflowException, and a negative count raises
        // IllegalArgumentException in the ArrayList constructor.
        int len = buf.getInt();
        List<ContentKind> list = new ArrayList<>(len);
        for (int i=0; i<len; i++){
            // Each call reads one element and moves buf forward, so order matters.
            list.add(FfiConverterTypeContentKind.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(List<? extends ContentKind> value, ByteBuffer buf) {
        // Each element is written in iteration order, the same order read reads them back.
        Iterator<ContentKind> iter = Formats.writeSizeAndIterate((List<? extends ContentKind>) value, buf);
        for (; iter.hasNext(); ) {
            FfiConverterTypeContentKind.INSTANCE.write(iter.next(), buf);
        }
    }
}
