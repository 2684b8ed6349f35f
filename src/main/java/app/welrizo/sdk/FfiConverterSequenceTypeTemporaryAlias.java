/*
 * Converts a list of TemporaryAlias values to and from a layout of an int element count followed
 * by each element in order. Each element is encoded by FfiConverterTypeTemporaryAlias.INSTANCE.
 * The typed lower, lift and buffer-level methods pass straight to the FfiConverterRustBuffer
 * defaults, and the Object overloads cast and forward to them. read, write and
 * allocationSize_I7RO_PI must agree on this layout: the count goes first and is reckoned as 4
 * bytes.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FfiConverterSequenceTypeTemporaryAlias implements FfiConverterRustBuffer {
   public static final FfiConverterSequenceTypeTemporaryAlias INSTANCE = new FfiConverterSequenceTypeTemporaryAlias();

   private FfiConverterSequenceTypeTemporaryAlias() {
   }

   public RustBuffer.ByValue lower(List<TemporaryAlias> value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   /**
    * The cast is unchecked: a non-List argument fails here with ClassCastException, but a List
    * holding other element types only fails once an element is used.
    */
   @Override
   public RustBuffer.ByValue lower(Object value) {
      return this.lower((List<TemporaryAlias>) value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(List<TemporaryAlias> value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return this.lowerIntoRustBuffer((List<TemporaryAlias>) value);
   }

   @Override
   public List<TemporaryAlias> lift(RustBuffer.ByValue value) {
      return (List<TemporaryAlias>) FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public Object lift(Object value) {
      return this.lift((RustBuffer.ByValue) value);
   }

   @Override
   public List<TemporaryAlias> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return (List<TemporaryAlias>) FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public void write(Object value, ByteBuffer buf) {
      this.write((List<TemporaryAlias>) value, buf);
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      return this.allocationSize_I7RO_PI((List<TemporaryAlias>) value);
   }

   @Override
   public List<TemporaryAlias> read(ByteBuffer buf) {
      // The count is read in the buffer's byte order. A negative count makes the ArrayList
      // constructor throw, and zero yields an empty list without touching further bytes.
      int size = buf.getInt();
      List<TemporaryAlias> list = new ArrayList<>(size);

      for (int i = 0; i < size; ++i) {
         list.add(FfiConverterTypeTemporaryAlias.INSTANCE.read(buf));
      }

      return list;
   }

   public void write(List<TemporaryAlias> value, ByteBuffer buf) {
      // The count must precede the elements because read takes it first to know how many elements
      // to decode.
      buf.putInt(value.size());
      Iterator<TemporaryAlias> iterator = value.iterator();

      while (iterator.hasNext()) {
         FfiConverterTypeTemporaryAlias.INSTANCE.write(iterator.next(), buf);
      }

   }

   public long allocationSize_I7RO_PI(List<TemporaryAlias> value) {
      List<Long> sizes = new ArrayList<>(value.size());
      Iterator<TemporaryAlias> iterator = value.iterator();

      while (iterator.hasNext()) {
         TemporaryAlias item = iterator.next();
         sizes.add(FfiConverterTypeTemporaryAlias.INSTANCE.allocationSize_I7RO_PI(item));
      }

      // Example: three elements sized 10, 12 and 8 give 30 + 4 = 34; an empty list gives 4.
      long sumOfLong = 0L;
      for (Long size : sizes) {
         sumOfLong += size;
      }

      // 4 bytes for the length prefix
      return sumOfLong + (long)4;
   }
}
