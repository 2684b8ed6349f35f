/*
 * Converts lists of IpAddress to and from a byte layout of a four-byte count followed by each
 * address in order. Every element is encoded and decoded by FfiConverterTypeIpAddress. write
 * accepts a list of any IpAddress subtype, while read always builds a new ArrayList of IpAddress.
 * The size computation and write must walk the list identically, and the lower and lift methods
 * forward to the interface defaults.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeIpAddress implements FfiConverterRustBuffer<List<? extends IpAddress>> {
   /**
    * Only instance; the private constructor and the absence of fields make it shareable across
    * calls.
    */
   public static final FfiConverterSequenceTypeIpAddress INSTANCE = new FfiConverterSequenceTypeIpAddress();

   @Override
   public RustBuffer.ByValue lower(List<? extends IpAddress> value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends IpAddress> value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   // Four bytes for the element count plus the size of every element.
   @Override
   public long allocationSize_I7RO_PI(List<? extends IpAddress> value) {
      // For example, addresses of 5 and 17 bytes sum to 22, and the count adds 4, giving 26; an
      // empty list gives 4.
      ArrayList<Long> sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));

      for (IpAddress it : value) {
         Formats.addLong(FfiConverterTypeIpAddress.INSTANCE.allocationSize_I7RO_PI(it), sizes);
      }

      return CollectionsKt.sumOfLong(sizes) + 4L;
   }

   @Override
   public List<IpAddress> lift(RustBuffer.ByValue buf) {
      return (List)FfiConverterRustBuffer.super.lift(buf);
   }

   @Override
   public List<IpAddress> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return (List)FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public List<IpAddress> read(ByteBuffer buf) {
      // A short buffer throws BufferUnderflowException, and a negative count throws
      // IllegalArgumentException in the ArrayList constructor.
      int len = buf.getInt();
      ArrayList<IpAddress> xs = new ArrayList<>(len);

      for (int i = 0; i < len; ++i) {
         // Each address is read from where the previous one ended.
         xs.add(FfiConverterTypeIpAddress.INSTANCE.read(buf));
      }

      return xs;
   }

   // Writes the element count, then each element.
   @Override
   public void write(List<? extends IpAddress> value, ByteBuffer buf) {
      Iterator iterator = Formats.writeSizeAndIterate(value, buf);

      while(iterator.hasNext()) {
         // The raw iterator requires this cast.
         IpAddress it = (IpAddress)iterator.next();
         FfiConverterTypeIpAddress.INSTANCE.write(it, buf);
      }

   }

   /**
    * Being private, the constructor leaves INSTANCE as the sole object.
    */
   private FfiConverterSequenceTypeIpAddress() {
   }
}
