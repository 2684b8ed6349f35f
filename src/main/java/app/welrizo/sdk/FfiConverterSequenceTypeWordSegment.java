/*
 * Reads and writes a list of WordSegment values as an int count followed by each segment.
 * FfiConverterTypeWordSegment.INSTANCE handles one segment at a time. The typed lower and lift
 * variants fall through to FfiConverterRustBuffer defaults. The Object-typed ones cast and
 * re-dispatch to the typed variants. The layout is shared by read, write and
 * allocationSize_I7RO_PI, which counts the prefix as 4 bytes.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FfiConverterSequenceTypeWordSegment implements FfiConverterRustBuffer {
   public static final FfiConverterSequenceTypeWordSegment INSTANCE = new FfiConverterSequenceTypeWordSegment();

   private FfiConverterSequenceTypeWordSegment() {
   }

   public RustBuffer.ByValue lower(List<WordSegment> value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   /**
    * A non-List argument throws ClassCastException here; element types are not checked by this
    * cast.
    */
   @Override
   public RustBuffer.ByValue lower(Object value) {
      return this.lower((List<WordSegment>) value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(List<WordSegment> value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return this.lowerIntoRustBuffer((List<WordSegment>) value);
   }

   @Override
   public List<WordSegment> lift(RustBuffer.ByValue value) {
      return (List<WordSegment>) FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public Object lift(Object value) {
      return this.lift((RustBuffer.ByValue) value);
   }

   @Override
   public List<WordSegment> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return (List<WordSegment>) FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public void write(Object value, ByteBuffer buf) {
      this.write((List<WordSegment>) value, buf);
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      return this.allocationSize_I7RO_PI((List<WordSegment>) value);
   }

   @Override
   public List<WordSegment> read(ByteBuffer buf) {
      // The count uses the buffer's byte order; zero means an empty list, and a negative value
      // throws from new ArrayList.
      int size = buf.getInt();
      List<WordSegment> list = new ArrayList<>(size);

      for (int i = 0; i < size; ++i) {
         list.add(FfiConverterTypeWordSegment.INSTANCE.read(buf));
      }

      return list;
   }

   public void write(List<WordSegment> value, ByteBuffer buf) {
      // The count comes before the segments so that read can size its loop.
      buf.putInt(value.size());
      Iterator<WordSegment> iterator = value.iterator();

      while (iterator.hasNext()) {
         FfiConverterTypeWordSegment.INSTANCE.write(iterator.next(), buf);
      }

   }

   public long allocationSize_I7RO_PI(List<WordSegment> value) {
      List<Long> sizes = new ArrayList<>(value.size());
      Iterator<WordSegment> iterator = value.iterator();

      while (iterator.hasNext()) {
         WordSegment item = iterator.next();
         sizes.add(FfiConverterTypeWordSegment.INSTANCE.allocationSize_I7RO_PI(item));
      }

      // Example: segments sized 6, 6 and 9 give 21 + 4 = 25.
      long sumOfLong = 0L;
      for (Long size : sizes) {
         sumOfLong += size;
      }

      // 4 bytes for the length prefix
      return sumOfLong + (long)4;
   }
}
