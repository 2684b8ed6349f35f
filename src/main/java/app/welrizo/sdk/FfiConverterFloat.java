/*
 * Converts floats for the foreign-function boundary as 4 bytes in the buffer's byte order, with
 * lift and lower only boxing. The Object overrides take any Number and narrow it with floatValue()
 * before delegating to the typed methods.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterFloat implements FfiConverter {
   public static final FfiConverterFloat INSTANCE = new FfiConverterFloat();

   public long allocationSize(float value) {
      return 4L;
   }

   public Float lift(float value) {
      return Float.valueOf(value);
   }

   public Float lower(float value) {
      return Float.valueOf(value);
   }

   public void write(float value, ByteBuffer buf) {
      buf.putFloat(value);
   }

   private FfiConverterFloat() {
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(float value) {
      return FfiConverter.super.lowerIntoRustBuffer(value);
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      return this.allocationSize(((Number)value).floatValue());
   }

   @Override
   public Object lift(Object value) {
      // Narrowing can round: a Double 0.1 lifts as the nearest float, about 0.100000001.
      return this.lift(((Number)value).floatValue());
   }

   @Override
   public Float liftFromRustBuffer(RustBuffer.ByValue value) {
      return (Float)FfiConverter.super.liftFromRustBuffer(value);
   }

   @Override
   public Object lower(Object value) {
      return this.lower(((Number)value).floatValue());
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return this.lowerIntoRustBuffer(((Number)value).floatValue());
   }

   @Override
   public Float read(ByteBuffer buf) {
      // Reads the same 4 bytes that write puts, so allocationSize stays at 4 for every value.
      return buf.getFloat();
   }

   @Override
   public void write(Object value, ByteBuffer buf) {
      this.write(((Number)value).floatValue(), buf);
   }

   // The same members under the names other callers use.
   public long allocationSize_I7RO_PI_2(float value) {
      // Same fixed 4-byte size as allocationSize, under another name.
      return allocationSize(value);
   }
}
