/*
 * Converts a list of CloudLocalFile values to and from a sequence layout in a Rust buffer: an int
 * element count, then each element encoded by FfiConverterTypeCloudLocalFile.
 * allocationSize_I7RO_PI gives the byte size, write fills a ByteBuffer in list order, and read
 * decodes it back in that same order. lower and lift delegate to the FfiConverterRustBuffer
 * defaults.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeCloudLocalFile implements FfiConverterRustBuffer<List<? extends CloudLocalFile>> {

    /**
     * The single shared instance, kept unique by the private constructor; the converter holds no
     * fields, so one instance can be shared freely.
     */
    public static final FfiConverterSequenceTypeCloudLocalFile INSTANCE = new FfiConverterSequenceTypeCloudLocalFile();

    
    public RustBuffer.ByValue lower(List<? extends CloudLocalFile> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }
   
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends CloudLocalFile> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }
    @Override
    public List<CloudLocalFile> lift(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.lift(byValue);
    }

    private FfiConverterSequenceTypeCloudLocalFile() {
        
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends CloudLocalFile> value) {
        // Adds the element converter's size for each entry to the count prefix: entries of 12, 30
        // and 8 bytes give 50 + 4 = 54, and an empty list gives just 4.
        List<? extends CloudLocalFile> list = (List<? extends CloudLocalFile>) value;
        List<Long> tmp = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (Object o: list) {
            Formats.addLong(FfiConverterTypeCloudLocalFile.INSTANCE.allocationSize_I7RO_PI((CloudLocalFile)o), tmp);
        }
        // 4 bytes for the element count
        return CollectionsKt.sumOfLong(tmp) + 4L;
    }

    @Override
    public List<CloudLocalFile> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public List<CloudLocalFile> read(ByteBuffer buf) {
      
        // A negative count makes the ArrayList constructor throw IllegalArgumentException, and
        // fewer than four remaining bytes make getInt throw BufferUnderflowException.
        int len = buf.getInt();
        List<CloudLocalFile> list = new ArrayList<>(len);
        for (int i=0; i<len; i++){
            // Each element read advances buf past that element, so elements can only be decoded
            // one after another, in order.
            list.add(FfiConverterTypeCloudLocalFile.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(List<? extends CloudLocalFile> value, ByteBuffer buf) {
        // Elements are written in list order, the order read rebuilds them after the count.
        Iterator<CloudLocalFile> iter = Formats.writeSizeAndIterate((List<? extends CloudLocalFile>) value, buf);
        for (; iter.hasNext(); ) {
            FfiConverterTypeCloudLocalFile.INSTANCE.write(iter.next(), buf);
        }
    }
}
