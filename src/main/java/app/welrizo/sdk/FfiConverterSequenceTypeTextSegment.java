/*
 * Turns a list of TextSegment values into an int count followed by each segment, and back again.
 * FfiConverterTypeTextSegment.INSTANCE reads, writes and sizes each single segment. The Object
 * overloads cast their argument and call the typed methods. The lower and lift paths rely on the
 * FfiConverterRustBuffer defaults. The count written by write, consumed by read and counted as 4
 * bytes by allocationSize_I7RO_PI has to stay in the same place in all three.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FfiConverterSequenceTypeTextSegment implements FfiConverterRustBuffer {
   public static final FfiConverterSequenceTypeTextSegment INSTANCE = new FfiConverterSequenceTypeTextSegment();

   private FfiConverterSequenceTypeTextSegment() {
   }

   public RustBuffer.ByValue lower(List<TextSegment> value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lower(Object value) {
      return this.lower((List<TextSegment>) value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(List<TextSegment> value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   /**
    * Unchecked cast: only a non-List value fails at once; wrong element types surface later.
    */
   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return this.lowerIntoRustBuffer((List<TextSegment>) value);
   }

   @Override
   public List<TextSegment> lift(RustBuffer.ByValue value) {
      return (List<TextSegment>) FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public Object lift(Object value) {
      return this.lift((RustBuffer.ByValue) value);
   }

   @Override
   public List<TextSegment> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return (List<TextSegment>) FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public void write(Object value, ByteBuffer buf) {
      this.write((List<TextSegment>) value, buf);
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      return this.allocationSize_I7RO_PI((List<TextSegment>) value);
   }

   @Override
   public List<TextSegment> read(ByteBuffer buf) {
      // Zero gives an empty list. A negative value makes new ArrayList throw
      // IllegalArgumentException.
      int size = buf.getInt();
      List<TextSegment> list = new ArrayList<>(size);

      for (int i = 0; i < size; ++i) {
         // Each read advances buf, so segments come back in the order write emitted them.
         list.add(FfiConverterTypeTextSegment.INSTANCE.read(buf));
      }

      return list;
   }

   public void write(List<TextSegment> value, ByteBuffer buf) {
      // The count is taken from size() before iterating, so the list must not change while it is
      // written.
      buf.putInt(value.size());
      Iterator<TextSegment> iterator = value.iterator();

      while (iterator.hasNext()) {
         FfiConverterTypeTextSegment.INSTANCE.write(iterator.next(), buf);
      }

   }

   public long allocationSize_I7RO_PI(List<TextSegment> value) {
      List<Long> sizes = new ArrayList<>(value.size());
      Iterator<TextSegment> iterator = value.iterator();

      while (iterator.hasNext()) {
         TextSegment item = iterator.next();
         sizes.add(FfiConverterTypeTextSegment.INSTANCE.allocationSize_I7RO_PI(item));
      }

      // Example: segments sized 5 and 7 give 12 + 4 = 16.
      long sumOfLong = 0L;
      for (Long size : sizes) {
         sumOfLong += size;
      }

      // 4 bytes for the length prefix
      return sumOfLong + (long)4;
   }
}
