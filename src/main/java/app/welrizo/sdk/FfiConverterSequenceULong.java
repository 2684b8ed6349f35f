/*
 * Converts a list of UnsignedLong wrappers to and from an int count followed by each element.
 * FfiConverterULong encodes each element from the wrapper's long value field. read builds a new
 * UnsignedLong for every decoded long. write and allocationSize_I7RO_PI unwrap the value field
 * before delegating. The Object overloads cast and forward. Lowering and lifting rely on the
 * FfiConverterRustBuffer defaults, which see the same count-then-elements layout.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.UnsignedLong;

public final class FfiConverterSequenceULong implements FfiConverterRustBuffer {
   public static final FfiConverterSequenceULong INSTANCE = new FfiConverterSequenceULong();

   private FfiConverterSequenceULong() {
   }

   public RustBuffer.ByValue lower(List<UnsignedLong> value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lower(Object value) {
      // Only a non-List argument fails here; mistyped elements fail later when .value is read.
      return this.lower((List<UnsignedLong>) value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(List<UnsignedLong> value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return this.lowerIntoRustBuffer((List<UnsignedLong>) value);
   }

   @Override
   public List<UnsignedLong> lift(RustBuffer.ByValue value) {
      return (List<UnsignedLong>) FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public Object lift(Object value) {
      return this.lift((RustBuffer.ByValue) value);
   }

   @Override
   public List<UnsignedLong> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return (List<UnsignedLong>) FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public void write(Object value, ByteBuffer buf) {
      this.write((List<UnsignedLong>) value, buf);
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      return this.allocationSize_I7RO_PI((List<UnsignedLong>) value);
   }

   @Override
   public List<UnsignedLong> read(ByteBuffer buf) {
      // The prefix is an int even though elements are longs. A count of zero returns an empty
      // list, and a negative count throws.
      int size = buf.getInt();
      List<UnsignedLong> list = new ArrayList<>(size);

      for (int i = 0; i < size; ++i) {
         // Decoded longs are wrapped one by one, so element order matches the order write used.
         list.add(new UnsignedLong(FfiConverterULong.INSTANCE.read_I7RO_PI(buf)));
      }

      return list;
   }

   public void write(List<UnsignedLong> value, ByteBuffer buf) {
      buf.putInt(value.size());
      Iterator<UnsignedLong> iterator = value.iterator();

      while (iterator.hasNext()) {
         // A null element throws NullPointerException here when its value field is read.
         FfiConverterULong.INSTANCE.write_4PLdz1A(iterator.next().value, buf);
      }

   }

   public long allocationSize_I7RO_PI(List<UnsignedLong> value) {
      List<Long> sizes = new ArrayList<>(value.size());
      Iterator<UnsignedLong> iterator = value.iterator();

      while (iterator.hasNext()) {
         long item = iterator.next().value;
         sizes.add(FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(item));
      }

      // Example: two elements sized 8 each give 16 + 4 = 20.
      long sumOfLong = 0L;
      for (Long size : sizes) {
         sumOfLong += size;
      }

      // 4 bytes for the length prefix
      return sumOfLong + (long)4;
   }
}
