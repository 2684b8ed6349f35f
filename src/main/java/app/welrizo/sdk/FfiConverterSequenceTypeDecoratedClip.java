/*
 * Serializes lists of DecoratedClip into a Rust buffer sequence and back. The layout is an int
 * count, then each clip encoded by FfiConverterTypeDecoratedClip. allocationSize_I7RO_PI adds each
 * clip's size to the four-byte count, write emits the clips in list order, and read decodes the
 * count and then that many clips. lift and lower delegate to FfiConverterRustBuffer's defaults.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeDecoratedClip implements FfiConverterRustBuffer<List<? extends DecoratedClip>> {

    /**
     * The one shared converter; with a private constructor and no fields, it can be reused without
     * coordination.
     */
    public static final FfiConverterSequenceTypeDecoratedClip INSTANCE = new FfiConverterSequenceTypeDecoratedClip();

    
    public RustBuffer.ByValue lower(List<? extends DecoratedClip> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }
   
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends DecoratedClip> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }
    @Override
    public List<DecoratedClip> lift(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.lift(byValue);
    }

    private FfiConverterSequenceTypeDecoratedClip() {
        
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends DecoratedClip> value) {
        // Clips of 100 and 60 bytes give 160 + 4 = 164; an empty list gives only the 4-byte count.
        List<? extends DecoratedClip> list = (List<? extends DecoratedClip>) value;
        List<Long> tmp = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (Object o: list) {
            Formats.addLong(FfiConverterTypeDecoratedClip.INSTANCE.allocationSize_I7RO_PI((DecoratedClip)o), tmp);
        }
        // 4 bytes for the element count
        return CollectionsKt.sumOfLong(tmp) + 4L;
    }

    @Override
    public List<DecoratedClip> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public List<DecoratedClip> read(ByteBuffer buf) {
      
        // Zero gives an empty list, while a negative count fails in the ArrayList constructor with
        // IllegalArgumentException.
        int len = buf.getInt();
        List<DecoratedClip> list = new ArrayList<>(len);
        for (int i=0; i<len; i++){
            // Clips are decoded consecutively from buf's position, each read moving it forward by
            // one clip.
            list.add(FfiConverterTypeDecoratedClip.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(List<? extends DecoratedClip> value, ByteBuffer buf) {
        // Clips are written in the order given, the same order read rebuilds them.
        Iterator<DecoratedClip> iter = Formats.writeSizeAndIterate((List<? extends DecoratedClip>) value, buf);
        for (; iter.hasNext(); ) {
            FfiConverterTypeDecoratedClip.INSTANCE.write(iter.next(), buf);
        }
    }
}
