/*
 * Converts longs for the foreign-function boundary as 8 bytes in the buffer's byte order, with
 * lift and lower only boxing. The Object overrides accept any Number and convert it with
 * longValue() before delegating, and every size method returns 8 regardless of the value.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterLong implements FfiConverter {
   public static final FfiConverterLong INSTANCE = new FfiConverterLong();

   public long allocationSize(long value) {
      return 8L;
   }

   public Long lift(long value) {
      return value;
   }

   public Long lower(long value) {
      return value;
   }

   public void write(long value, ByteBuffer buf) {
      // Writes the 8 bytes that allocationSize accounts for; read takes back the same 8.
      buf.putLong(value);
   }

   private FfiConverterLong() {
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(long value) {
      return FfiConverter.super.lowerIntoRustBuffer(value);
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      return this.allocationSize(((Number)value).longValue());
   }

   @Override
   public Object lift(Object value) {
      // longValue() truncates toward zero, so a Double of 3.9 lifts as 3 and -2.7 as -2.
      return this.lift(((Number)value).longValue());
   }

   @Override
   public Long liftFromRustBuffer(RustBuffer.ByValue value) {
      return (Long)FfiConverter.super.liftFromRustBuffer(value);
   }

   @Override
   public Object lower(Object value) {
      return this.lower(((Number)value).longValue());
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return this.lowerIntoRustBuffer(((Number)value).longValue());
   }

   @Override
   public Long read(ByteBuffer buf) {
      return buf.getLong();
   }

   @Override
   public void write(Object value, ByteBuffer buf) {
      this.write(((Number)value).longValue(), buf);
   }

   // The same members under the names other callers use.
   public long allocationSize_I7RO_PI_2(long value) {
      return allocationSize(value);
   }
}
