/*
 * Converts lists of ImportedItem to and from a byte layout of a four-byte count followed by each
 * element in list order. Each element is encoded and decoded by FfiConverterTypeImportedItem.
 * allocationSize_I7RO_PI, write and read walk the list the same way, so a change to the count's
 * width must be made in all three. The lowering and lifting methods defer to the interface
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

public final class FfiConverterSequenceTypeImportedItem implements FfiConverterRustBuffer<List<? extends ImportedItem>> {
   /**
    * Single shared instance; the class keeps no per-call state.
    */
   public static final FfiConverterSequenceTypeImportedItem INSTANCE = new FfiConverterSequenceTypeImportedItem();

   @Override
   public RustBuffer.ByValue lower(List<? extends ImportedItem> value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends ImportedItem> value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   // Four bytes for the element count plus the size of every element.
   @Override
   public long allocationSize_I7RO_PI(List<? extends ImportedItem> value) {
      // The result is the sum of per-element sizes plus 4. For example, items of 5, 7 and 10 bytes
      // give 22 + 4 = 26, and an empty list gives 4.
      ArrayList<Long> sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));

      for (ImportedItem it : value) {
         Formats.addLong(FfiConverterTypeImportedItem.INSTANCE.allocationSize_I7RO_PI(it), sizes);
      }

      return CollectionsKt.sumOfLong(sizes) + 4L;
   }

   @Override
   public List<ImportedItem> lift(RustBuffer.ByValue buf) {
      return (List)FfiConverterRustBuffer.super.lift(buf);
   }

   @Override
   public List<ImportedItem> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return (List)FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public List<ImportedItem> read(ByteBuffer buf) {
      // Reading the count advances the buffer by four bytes. A count of zero yields an empty list,
      // and a negative count throws IllegalArgumentException from ArrayList.
      int len = buf.getInt();
      ArrayList<ImportedItem> xs = new ArrayList<>(len);

      for (int i = 0; i < len; ++i) {
         // Each element consumes its own bytes before the next read starts.
         xs.add(FfiConverterTypeImportedItem.INSTANCE.read(buf));
      }

      return xs;
   }

   // Writes the element count, then each element.
   @Override
   public void write(List<? extends ImportedItem> value, ByteBuffer buf) {
      Iterator iterator = Formats.writeSizeAndIterate(value, buf);

      while(iterator.hasNext()) {
         // The cast is required because the iterator is raw.
         ImportedItem it = (ImportedItem)iterator.next();
         FfiConverterTypeImportedItem.INSTANCE.write(it, buf);
      }

   }

   private FfiConverterSequenceTypeImportedItem() {
   }
}
