/*
 * Maps TransferDirection constants to and from a 4-byte int equal to the ordinal plus one, so the
 * numbering depends on the enum's declaration order. allocationSize_I7RO_PI reports the fixed 4
 * bytes, and read and write are inverses for every constant. Read sends any out-of-range int to
 * Failures.fail.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeTransferDirection implements FfiConverterRustBuffer<TransferDirection> {
   public static final FfiConverterTypeTransferDirection INSTANCE = new FfiConverterTypeTransferDirection();

   private FfiConverterTypeTransferDirection() {
   }

   @Override
   public long allocationSize_I7RO_PI(TransferDirection value) {
      // This is always 4, matching the single putInt in write.
      return 4L;
   }

   @Override
   public TransferDirection lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public TransferDirection liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public RustBuffer.ByValue lower(TransferDirection value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(TransferDirection value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public TransferDirection read(ByteBuffer buf) {
      TransferDirection direction;
      try {
         // Enum values are encoded as 1-based ordinals.
         direction = TransferDirection.values()[buf.getInt() - 1];
      } catch (IndexOutOfBoundsException e) {
         // Out-of-range ints land here, e.g. 0 gives index -1. Null is returned only if
         // Failures.fail returns.
         String message = "invalid enum value, something is very wrong!!";
         Failures.fail(message, e);
         return null;
      }

      return direction;
   }

   @Override
   public void write(TransferDirection value, ByteBuffer buf) {
      // For example, the first constant is written as 1 and the third as 3; read subtracts one
      // before indexing values().
      buf.putInt(value.ordinal() + 1);
   }
}
