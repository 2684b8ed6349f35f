/*
 * Converts between Java booleans and the single-byte form used across the foreign-function
 * boundary. The Object overrides unbox and delegate to the typed methods, so read, write, lift and
 * lower all agree on 1 for true and 0 for false, and every size method reports one byte.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterBoolean implements FfiConverter {
   public static final FfiConverterBoolean INSTANCE = new FfiConverterBoolean();

   public long allocationSize(boolean value) {
      return 1L;
   }

   public Boolean lift(byte value) {
      // Any non-zero byte reads as true, so 2 or -1 both lift to true; only 0 gives false.
      return value != 0;
   }

   public Byte lower(boolean value) {
      return value ? (byte)1 : (byte)0;
   }

   private FfiConverterBoolean() {
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(boolean value) {
      return FfiConverter.super.lowerIntoRustBuffer(value);
   }

   @Override
   public void write(Object value, ByteBuffer buf) {
      this.write(((Boolean)value).booleanValue(), buf);
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      return this.allocationSize(((Boolean)value).booleanValue());
   }

   @Override
   public Object lift(Object value) {
      // The Number is narrowed with byteValue() first, so 256 becomes 0 and lifts to false.
      return this.lift(((Number)value).byteValue());
   }

   @Override
   public Boolean liftFromRustBuffer(RustBuffer.ByValue value) {
      return (Boolean)FfiConverter.super.liftFromRustBuffer(value);
   }

   @Override
   public Object lower(Object value) {
      return this.lower(((Boolean)value).booleanValue());
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return this.lowerIntoRustBuffer(((Boolean)value).booleanValue());
   }

   @Override
   public Boolean read(ByteBuffer buf) {
      return this.lift(buf.get());
   }

   public void write(boolean value, ByteBuffer buf) {
      // Writes exactly one byte, matching the size of 1 that allocationSize returns.
      buf.put(this.lower(value).byteValue());
   }

   // The same members under the names other callers use.
   public long allocationSize_I7RO_PI_2(boolean value) {
      return allocationSize(value);
   }

   public long allocationSizeBoolean(boolean value) {
      return allocationSize(value);
   }

   public long allocationSizeOfBoolean(boolean value) {
      return allocationSize(value);
   }
}
