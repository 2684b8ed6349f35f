/*
 * Handles lists of ConditionalPermission for a Rust buffer: a sequence is an int count followed by
 * each permission as encoded by FfiConverterTypeConditionalPermission. allocationSize_I7RO_PI adds
 * up element sizes plus four bytes, write emits the list in order, and read uses the count to
 * decode that many permissions in the same order. lift and lower delegate to
 * FfiConverterRustBuffer's default methods.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeConditionalPermission implements FfiConverterRustBuffer<List<? extends ConditionalPermission>> {

    /**
     * Single instance shared by callers; the private constructor blocks further construction.
     */
    public static final FfiConverterSequenceTypeConditionalPermission INSTANCE = new FfiConverterSequenceTypeConditionalPermission();

    
    public RustBuffer.ByValue lower(List<? extends ConditionalPermission> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }
   
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends ConditionalPermission> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }
    @Override
    public List<ConditionalPermission> lift(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.lift(byValue);
    }

    private FfiConverterSequenceTypeConditionalPermission() {
        
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends ConditionalPermission> value) {
        // Example: three permissions of 9, 9 and 14 bytes give 32 + 4 = 36; an empty list gives 4,
        // which holds only the count.
        List<? extends ConditionalPermission> list = (List<? extends ConditionalPermission>) value;
        List<Long> tmp = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (Object o: list) {
            Formats.addLong(FfiConverterTypeConditionalPermission.INSTANCE.allocationSize_I7RO_PI((ConditionalPermission)o), tmp);
        }
        // 4 bytes for the element count
        return CollectionsKt.sumOfLong(tmp) + 4L;
    }

    @Override
    public List<ConditionalPermission> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public List<ConditionalPermission> read(ByteBuffer buf) {
      
        // A negative count makes new ArrayList throw IllegalArgumentException; zero returns an
        // empty list.
        int len = buf.getInt();
        List<ConditionalPermission> list = new ArrayList<>(len);
        for (int i=0; i<len; i++){
            // Reading advances buf one permission at a time, so the elements must be decoded in
            // the same order they were written.
            list.add(FfiConverterTypeConditionalPermission.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(List<? extends ConditionalPermission> value, ByteBuffer buf) {
        // The list is walked in order, matching the order read restores.
        Iterator<ConditionalPermission> iter = Formats.writeSizeAndIterate((List<? extends ConditionalPermission>) value, buf);
        for (; iter.hasNext(); ) {
            FfiConverterTypeConditionalPermission.INSTANCE.write(iter.next(), buf);
        }
    }
}
