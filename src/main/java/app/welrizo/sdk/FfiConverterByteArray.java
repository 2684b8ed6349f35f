/*
 * Serializes byte arrays as a 4-byte length followed by the raw bytes, with read reversing write;
 * lower, lift and the RustBuffer methods defer to the FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterByteArray implements FfiConverterRustBuffer<byte[]> {
   public static final FfiConverterByteArray INSTANCE = new FfiConverterByteArray();

   @Override
   public long allocationSize_I7RO_PI(byte[] value) {
      // Length prefix plus payload: a 10-byte array needs 14 bytes.
      return value.length + 4L;
   }

   @Override
   public void write(byte[] value, ByteBuffer buf) {
      buf.putInt(value.length);
      buf.put(value);
   }

   @Override
   public byte[] read(ByteBuffer buf) {
      // A negative length throws NegativeArraySizeException, and fewer remaining bytes than the
      // length throw BufferUnderflowException.
      byte[] byteArray = new byte[buf.getInt()];
      buf.get(byteArray);
      return byteArray;
   }

   private FfiConverterByteArray() {
   }

   @Override
   public RustBuffer.ByValue lower(byte[] value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(byte[] value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public byte[] lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public byte[] liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }
}
