/*
 * Encodes an ActivationHandle as its activation id followed by its license id, each through
 * FfiConverterString.write. It decodes with two string reads in that same order, and the remaining
 * methods defer to the FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeActivationHandle implements FfiConverterRustBuffer<ActivationHandle> {
   public static final FfiConverterTypeActivationHandle INSTANCE = new FfiConverterTypeActivationHandle();

   private FfiConverterTypeActivationHandle() {
   }

   @Override
   public long allocationSize_I7RO_PI(ActivationHandle value) {
      FfiConverterString converter = FfiConverterString.INSTANCE;
      long activationIdSize = converter.allocationSize_I7RO_PI(value.getActivationId());
      long licenseIdSize = converter.allocationSize_I7RO_PI(value.getLicenseId());
      // No prefix is added for the record itself. For example, ids "ab" and "xyz" give (4 + 6) +
      // (4 + 9) = 23.
      long total = activationIdSize + licenseIdSize;
      return total;
   }

   @Override
   public void write(ActivationHandle value, ByteBuffer buf) {
      FfiConverterString converter = FfiConverterString.INSTANCE;
      converter.write(value.getActivationId(), buf);
      converter.write(value.getLicenseId(), buf);
   }

   @Override
   public ActivationHandle read(ByteBuffer buf) {
      FfiConverterString converter = FfiConverterString.INSTANCE;
      // Java evaluates arguments left to right, so the first string read fills the first
      // constructor argument, which must be the field that write puts first.
      return new ActivationHandle(converter.read(buf), converter.read(buf));
   }

   @Override
   public RustBuffer.ByValue lower(ActivationHandle value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(ActivationHandle value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public ActivationHandle lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public ActivationHandle liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }
}
