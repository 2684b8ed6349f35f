/*
 * Converts lists of HistoryItem to and from a byte layout of a four-byte count followed by each
 * element in order. Every element is delegated to FfiConverterTypeHistoryItem. write accepts a
 * list of any HistoryItem subtype, while read builds a fresh ArrayList of HistoryItem. lower,
 * lowerIntoRustBuffer, lift and liftFromRustBuffer pass straight through to the interface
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

public final class FfiConverterSequenceTypeHistoryItem implements FfiConverterRustBuffer<List<? extends HistoryItem>> {
   /**
    * This is the only instance, since the constructor is private and no state is kept.
    */
   public static final FfiConverterSequenceTypeHistoryItem INSTANCE = new FfiConverterSequenceTypeHistoryItem();

   @Override
   public RustBuffer.ByValue lower(List<? extends HistoryItem> value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends HistoryItem> value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   // Four bytes for the element count plus the size of every element.
   @Override
   public long allocationSize_I7RO_PI(List<? extends HistoryItem> value) {
      // For example, three items of 8 bytes each sum to 24, and the count adds 4, giving 28; an
      // empty list gives 4.
      ArrayList<Long> sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));

      for (HistoryItem it : value) {
         Formats.addLong(FfiConverterTypeHistoryItem.INSTANCE.allocationSize_I7RO_PI(it), sizes);
      }

      return CollectionsKt.sumOfLong(sizes) + 4L;
   }

   @Override
   public List<HistoryItem> lift(RustBuffer.ByValue buf) {
      return (List)FfiConverterRustBuffer.super.lift(buf);
   }

   @Override
   public List<HistoryItem> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return (List)FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public List<HistoryItem> read(ByteBuffer buf) {
      // A buffer with fewer than four bytes left throws BufferUnderflowException here, and a
      // negative count fails in the ArrayList constructor.
      int len = buf.getInt();
      ArrayList<HistoryItem> xs = new ArrayList<>(len);

      for (int i = 0; i < len; ++i) {
         // Reads run one after another from the shared buffer position, so the list order matches
         // the order of write.
         xs.add(FfiConverterTypeHistoryItem.INSTANCE.read(buf));
      }

      return xs;
   }

   // Writes the element count, then each element.
   @Override
   public void write(List<? extends HistoryItem> value, ByteBuffer buf) {
      Iterator iterator = Formats.writeSizeAndIterate(value, buf);

      while(iterator.hasNext()) {
         // The raw iterator requires this cast.
         HistoryItem it = (HistoryItem)iterator.next();
         FfiConverterTypeHistoryItem.INSTANCE.write(it, buf);
      }

   }

   /**
    * Being private, the constructor leaves INSTANCE as the only object of this class.
    */
   private FfiConverterSequenceTypeHistoryItem() {
   }
}
