/*
 * Serialises a list of UsageBucket values as an int count followed by the buckets in list order,
 * and deserialises the same layout. Per-bucket work goes to FfiConverterTypeUsageBucket.INSTANCE.
 * The Object-typed overloads cast and forward to their typed versions. The lower, lift and
 * RustBuffer methods use the FfiConverterRustBuffer defaults. Any change to the count field must
 * be made alike in read, write and allocationSize_I7RO_PI.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FfiConverterSequenceTypeUsageBucket implements FfiConverterRustBuffer {
   public static final FfiConverterSequenceTypeUsageBucket INSTANCE = new FfiConverterSequenceTypeUsageBucket();

   private FfiConverterSequenceTypeUsageBucket() {
   }

   public RustBuffer.ByValue lower(List<UsageBucket> value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   /**
    * The unchecked cast lets any List through; a wrong element type only fails when a bucket is
    * converted.
    */
   @Override
   public RustBuffer.ByValue lower(Object value) {
      return this.lower((List<UsageBucket>) value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(List<UsageBucket> value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return this.lowerIntoRustBuffer((List<UsageBucket>) value);
   }

   @Override
   public List<UsageBucket> lift(RustBuffer.ByValue value) {
      return (List<UsageBucket>) FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public Object lift(Object value) {
      return this.lift((RustBuffer.ByValue) value);
   }

   @Override
   public List<UsageBucket> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return (List<UsageBucket>) FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public void write(Object value, ByteBuffer buf) {
      this.write((List<UsageBucket>) value, buf);
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      return this.allocationSize_I7RO_PI((List<UsageBucket>) value);
   }

   @Override
   public List<UsageBucket> read(ByteBuffer buf) {
      // A count of zero returns an empty list. A negative count throws from the ArrayList
      // constructor.
      int size = buf.getInt();
      List<UsageBucket> list = new ArrayList<>(size);

      for (int i = 0; i < size; ++i) {
         list.add(FfiConverterTypeUsageBucket.INSTANCE.read(buf));
      }

      return list;
   }

   public void write(List<UsageBucket> value, ByteBuffer buf) {
      // Writing the count first matches read, which needs it before decoding any bucket.
      buf.putInt(value.size());
      Iterator<UsageBucket> iterator = value.iterator();

      while (iterator.hasNext()) {
         FfiConverterTypeUsageBucket.INSTANCE.write(iterator.next(), buf);
      }

   }

   public long allocationSize_I7RO_PI(List<UsageBucket> value) {
      // Each bucket's own size is collected here and summed below, since buckets need not all have
      // the same size.
      List<Long> sizes = new ArrayList<>(value.size());
      Iterator<UsageBucket> iterator = value.iterator();

      while (iterator.hasNext()) {
         UsageBucket item = iterator.next();
         sizes.add(FfiConverterTypeUsageBucket.INSTANCE.allocationSize_I7RO_PI(item));
      }

      // Example: four buckets of 8 bytes give 32 + 4 = 36; an empty list gives 4.
      long sumOfLong = 0L;
      for (Long size : sizes) {
         sumOfLong += size;
      }

      // 4 bytes for the length prefix
      return sumOfLong + (long)4;
   }
}
