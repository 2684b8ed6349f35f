/*
 * Converts lists of DefaultOptionsRow for the Rust buffer boundary. A sequence is an int count
 * followed by rows encoded by FfiConverterTypeDefaultOptionsRow. read takes the count and decodes
 * that many rows in order, and write emits the rows in list order. allocationSize_I7RO_PI sums row
 * sizes plus four bytes, and the lift and lower entry points delegate to FfiConverterRustBuffer's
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

public final class FfiConverterSequenceTypeDefaultOptionsRow implements FfiConverterRustBuffer<List<? extends DefaultOptionsRow>> {

    /**
     * Sole instance, since the constructor is private; it keeps no state between calls.
     */
    public static final FfiConverterSequenceTypeDefaultOptionsRow INSTANCE = new FfiConverterSequenceTypeDefaultOptionsRow();

    
    public RustBuffer.ByValue lower(List<? extends DefaultOptionsRow> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }
   
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends DefaultOptionsRow> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }
    @Override
    public List<DefaultOptionsRow> lift(RustBuffer.ByValue byValue) {
        // The raw List cast converts the default's result to List<DefaultOptionsRow>.
        return (List) FfiConverterRustBuffer.super.lift(byValue);
    }

    private FfiConverterSequenceTypeDefaultOptionsRow() {
        
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends DefaultOptionsRow> value) {
        // Rows of 18, 18 and 2 bytes give 38 + 4 = 42; each size comes from
        // FfiConverterTypeDefaultOptionsRow.
        List<? extends DefaultOptionsRow> list = (List<? extends DefaultOptionsRow>) value;
        List<Long> tmp = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (Object o: list) {
            Formats.addLong(FfiConverterTypeDefaultOptionsRow.INSTANCE.allocationSize_I7RO_PI((DefaultOptionsRow)o), tmp);
        }
        // 4 bytes for the element count
        return CollectionsKt.sumOfLong(tmp) + 4L;
    }

    @Override
    public List<DefaultOptionsRow> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public List<DefaultOptionsRow> read(ByteBuffer buf) {
      
        // getInt throws BufferUnderflowException if fewer than four bytes remain; a negative count
        // throws IllegalArgumentException from new ArrayList.
        int len = buf.getInt();
        List<DefaultOptionsRow> list = new ArrayList<>(len);
        for (int i=0; i<len; i++){
            // Each row read advances buf, so rows must be decoded in order.
            list.add(FfiConverterTypeDefaultOptionsRow.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(List<? extends DefaultOptionsRow> value, ByteBuffer buf) {
        // Rows go out in list order, the order read rebuilds them.
        Iterator<DefaultOptionsRow> iter = Formats.writeSizeAndIterate((List<? extends DefaultOptionsRow>) value, buf);
        for (; iter.hasNext(); ) {
            FfiConverterTypeDefaultOptionsRow.INSTANCE.write(iter.next(), buf);
        }
    }
}
