/*
 * Converts doubles for the foreign-function boundary; lift and lower only box the value, and read
 * and write move 8 bytes through the buffer in its current byte order. The Object overrides accept
 * any Number and convert it with doubleValue() before delegating.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterDouble implements FfiConverter {
   public static final FfiConverterDouble INSTANCE = new FfiConverterDouble();

   public long allocationSize(double value) {
      return 8L;
   }

   public Double lift(double value) {
      return value;
   }

   public Double lower(double value) {
      return value;
   }

   public void write(double value, ByteBuffer buf) {
      buf.putDouble(value);
   }

   private FfiConverterDouble() {
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(double value) {
      return FfiConverter.super.lowerIntoRustBuffer(value);
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      // Size is fixed at 8 whatever the value, so the conversion here never changes the result.
      return this.allocationSize(((Number)value).doubleValue());
   }

   @Override
   public Object lift(Object value) {
      return this.lift(((Number)value).doubleValue());
   }

   @Override
   public Double liftFromRustBuffer(RustBuffer.ByValue value) {
      return (Double)FfiConverter.super.liftFromRustBuffer(value);
   }

   @Override
   public Object lower(Object value) {
      // An Integer or Long is widened, and a long above 2^53 can lose precision, e.g. 2^53+1
      // becomes 2^53.
      return this.lower(((Number)value).doubleValue());
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return this.lowerIntoRustBuffer(((Number)value).doubleValue());
   }

   @Override
   public Double read(ByteBuffer buf) {
      return buf.getDouble();
   }

   @Override
   public void write(Object value, ByteBuffer buf) {
      this.write(((Number)value).doubleValue(), buf);
   }

   // The same members under the names other callers use.
   public long allocationSize_I7RO_PI_2(double value) {
      return allocationSize(value);
   }
}
