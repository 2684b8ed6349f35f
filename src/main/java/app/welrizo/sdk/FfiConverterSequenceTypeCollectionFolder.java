/*
 * Encodes and decodes lists of CollectionFolder across the Rust buffer boundary. Decoding reads an
 * int count and then that many elements through FfiConverterTypeCollectionFolder. Encoding writes
 * the list in order through the same element converter. allocationSize_I7RO_PI sums per-element
 * sizes plus a four-byte count, and the lower, lowerIntoRustBuffer, lift and liftFromRustBuffer
 * methods delegate to FfiConverterRustBuffer's default implementations.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeCollectionFolder implements FfiConverterRustBuffer<List<? extends CollectionFolder>> {

    /**
     * Only instance, since the constructor is private; it has no mutable state.
     */
    public static final FfiConverterSequenceTypeCollectionFolder INSTANCE = new FfiConverterSequenceTypeCollectionFolder();

    
    public RustBuffer.ByValue lower(List<? extends CollectionFolder> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }
   
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends CollectionFolder> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }
    @Override
    public List<CollectionFolder> lift(RustBuffer.ByValue byValue) {
        // The raw List cast lets the interface default's result be returned as
        // List<CollectionFolder>.
        return (List) FfiConverterRustBuffer.super.lift(byValue);
    }

    private FfiConverterSequenceTypeCollectionFolder() {
        
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends CollectionFolder> value) {
        // For one folder of 20 bytes and one of 7 bytes the result is 27 + 4 = 31; each element's
        // size comes from FfiConverterTypeCollectionFolder.
        List<? extends CollectionFolder> list = (List<? extends CollectionFolder>) value;
        List<Long> tmp = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (Object o: list) {
            Formats.addLong(FfiConverterTypeCollectionFolder.INSTANCE.allocationSize_I7RO_PI((CollectionFolder)o), tmp);
        }
        // 4 bytes for the element count
        return CollectionsKt.sumOfLong(tmp) + 4L;
    }

    @Override
    public List<CollectionFolder> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public List<CollectionFolder> read(ByteBuffer buf) {
      
        // The count is read first; if fewer than four bytes remain, getInt throws
        // BufferUnderflowException.
        int len = buf.getInt();
        List<CollectionFolder> list = new ArrayList<>(len);
        for (int i=0; i<len; i++){
            // Each call consumes one encoded folder from buf, so the loop leaves buf positioned
            // just after the last element.
            list.add(FfiConverterTypeCollectionFolder.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(List<? extends CollectionFolder> value, ByteBuffer buf) {
        // Element order here sets the order read reconstructs.
        Iterator<CollectionFolder> iter = Formats.writeSizeAndIterate((List<? extends CollectionFolder>) value, buf);
        for (; iter.hasNext(); ) {
            FfiConverterTypeCollectionFolder.INSTANCE.write(iter.next(), buf);
        }
    }
}
