/*
 * Turns a list of CloudTypeUsage values into a Rust buffer sequence and back: an int count, then
 * each element as handled by FfiConverterTypeCloudTypeUsage. write walks the list in order, and
 * read uses the count to decode exactly that many elements in the same order.
 * allocationSize_I7RO_PI gives the total byte size, and the lift and lower methods delegate to
 * FfiConverterRustBuffer's defaults.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeCloudTypeUsage implements FfiConverterRustBuffer<List<? extends CloudTypeUsage>> {

    /**
     * Shared singleton; the private constructor prevents other instances, and with no fields it
     * carries no per-call state.
     */
    public static final FfiConverterSequenceTypeCloudTypeUsage INSTANCE = new FfiConverterSequenceTypeCloudTypeUsage();

    
    public RustBuffer.ByValue lower(List<? extends CloudTypeUsage> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }
   
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends CloudTypeUsage> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }
    @Override
    public List<CloudTypeUsage> lift(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.lift(byValue);
    }

    private FfiConverterSequenceTypeCloudTypeUsage() {
        
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends CloudTypeUsage> value) {
        // Total size is the sum of per-element sizes plus the count prefix; two elements of 16 and
        // 24 bytes give 40 + 4 = 44.
        List<? extends CloudTypeUsage> list = (List<? extends CloudTypeUsage>) value;
        List<Long> tmp = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (Object o: list) {
            Formats.addLong(FfiConverterTypeCloudTypeUsage.INSTANCE.allocationSize_I7RO_PI((CloudTypeUsage)o), tmp);
        }
        // 4 bytes for the element count
        return CollectionsKt.sumOfLong(tmp) + 4L;
    }

    @Override
    public List<CloudTypeUsage> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public List<CloudTypeUsage> read(ByteBuffer buf) {
      
        // A count of zero yields an empty list without touching buf further; a negative count
        // throws IllegalArgumentException from the ArrayList constructor.
        int len = buf.getInt();
        List<CloudTypeUsage> list = new ArrayList<>(len);
        for (int i=0; i<len; i++){
            // Elements are read back to back from buf's current position, so a malformed element
            // leaves every later read misaligned.
            list.add(FfiConverterTypeCloudTypeUsage.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(List<? extends CloudTypeUsage> value, ByteBuffer buf) {
        // Elements follow in iteration order, matching the order read rebuilds them.
        Iterator<CloudTypeUsage> iter = Formats.writeSizeAndIterate((List<? extends CloudTypeUsage>) value, buf);
        for (; iter.hasNext(); ) {
            FfiConverterTypeCloudTypeUsage.INSTANCE.write(iter.next(), buf);
        }
    }
}
