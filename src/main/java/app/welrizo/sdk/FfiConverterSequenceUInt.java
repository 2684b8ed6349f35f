/*
 * Converts a list of UnsignedInt wrappers to and from an int count followed by each element.
 * FfiConverterUInt encodes each element from the wrapper's int value field. read re-wraps each
 * decoded int in a new UnsignedInt, while write and allocationSize_I7RO_PI unwrap the value field.
 * The Object overloads cast and forward to these, and the lowering and lifting paths use the
 * FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.UnsignedInt;

public final class FfiConverterSequenceUInt implements FfiConverterRustBuffer {
   public static final FfiConverterSequenceUInt INSTANCE = new FfiConverterSequenceUInt();

   private FfiConverterSequenceUInt() {
   }

   public RustBuffer.ByValue lower(List<UnsignedInt> value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lower(Object value) {
      // The cast is unchecked; only a non-List fails here, and a wrong element type fails when
      // .value is read.
      return this.lower((List<UnsignedInt>) value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(List<UnsignedInt> value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return this.lowerIntoRustBuffer((List<UnsignedInt>) value);
   }

   @Override
   public List<UnsignedInt> lift(RustBuffer.ByValue value) {
      return (List<UnsignedInt>) FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public Object lift(Object value) {
      return this.lift((RustBuffer.ByValue) value);
   }

   @Override
   public List<UnsignedInt> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return (List<UnsignedInt>) FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public void write(Object value, ByteBuffer buf) {
      this.write((List<UnsignedInt>) value, buf);
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      return this.allocationSize_I7RO_PI((List<UnsignedInt>) value);
   }

   @Override
   public List<UnsignedInt> read(ByteBuffer buf) {
      // Zero gives an empty list; a negative count throws from the ArrayList constructor.
      int size = buf.getInt();
      List<UnsignedInt> list = new ArrayList<>(size);

      for (int i = 0; i < size; ++i) {
         // Each decoded int becomes a fresh UnsignedInt, so the returned list holds new wrapper
         // objects.
         list.add(new UnsignedInt(FfiConverterUInt.INSTANCE.read_OGnWXxg(buf)));
      }

      return list;
   }

   public void write(List<UnsignedInt> value, ByteBuffer buf) {
      buf.putInt(value.size());
      Iterator<UnsignedInt> iterator = value.iterator();

      while (iterator.hasNext()) {
         // Only the wrapped int is passed on, so a null element throws NullPointerException at the
         // .value access.
         FfiConverterUInt.INSTANCE.write_qim9Vi0(iterator.next().value, buf);
      }

   }

   public long allocationSize_I7RO_PI(List<UnsignedInt> value) {
      List<Long> sizes = new ArrayList<>(value.size());
      Iterator<UnsignedInt> iterator = value.iterator();

      while (iterator.hasNext()) {
         int item = iterator.next().value;
         sizes.add(FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(item));
      }

      // Example: elements sized 4, 4 and 4 by FfiConverterUInt give 12 + 4 = 16.
      long sumOfLong = 0L;
      for (Long size : sizes) {
         sumOfLong += size;
      }

      // 4 bytes for the length prefix
      return sumOfLong + (long)4;
   }
}
