/*
 * Converts ints for the foreign-function boundary as 4 bytes written and read in the buffer's byte
 * order, with lift and lower only boxing. The Object overrides take any Number and narrow it with
 * intValue() first.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterInt implements FfiConverter {
   public static final FfiConverterInt INSTANCE = new FfiConverterInt();

   public long allocationSize(int value) {
      return 4L;
   }

   public Integer lift(int value) {
      return value;
   }

   public Integer lower(int value) {
      return value;
   }

   public void write(int value, ByteBuffer buf) {
      buf.putInt(value);
   }

   private FfiConverterInt() {
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(int value) {
      return FfiConverter.super.lowerIntoRustBuffer(value);
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      // Size is 4 for every value, so the narrowing never affects it.
      return this.allocationSize(((Number)value).intValue());
   }

   @Override
   public Object lift(Object value) {
      return this.lift(((Number)value).intValue());
   }

   @Override
   public Integer liftFromRustBuffer(RustBuffer.ByValue value) {
      return (Integer)FfiConverter.super.liftFromRustBuffer(value);
   }

   @Override
   public Object lower(Object value) {
      return this.lower(((Number)value).intValue());
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return this.lowerIntoRustBuffer(((Number)value).intValue());
   }

   @Override
   public Integer read(ByteBuffer buf) {
      // Consumes exactly the 4 bytes one write produced.
      return buf.getInt();
   }

   @Override
   public void write(Object value, ByteBuffer buf) {
      // intValue() keeps only the low 32 bits, so a Long of 4294967301 is written as 5.
      this.write(((Number)value).intValue(), buf);
   }
}
