/*
 * Serializes the TransferPhase enum as a 4-byte int holding its ordinal plus one, so the first
 * constant is written as 1 and write never produces 0.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeTransferPhase implements FfiConverterRustBuffer<TransferPhase> {
   public static final FfiConverterTypeTransferPhase INSTANCE = new FfiConverterTypeTransferPhase();

   private FfiConverterTypeTransferPhase() {
   }

   @Override
   public TransferPhase read(ByteBuffer buf) {
      try {
         // Subtracting one undoes write's offset. A stored 0, a negative value, or one past the
         // last constant indexes outside values() and goes to the catch.
         return TransferPhase.values()[buf.getInt() - 1];
      } catch (java.lang.IndexOutOfBoundsException e) {
         Failures.fail("invalid enum value, something is very wrong!!", e);
         return null;
      }
   }

   @Override
   public long allocationSize_I7RO_PI(TransferPhase value) {
      return 4L;
   }

   @Override
   public void write(TransferPhase value, ByteBuffer buf) {
      buf.putInt(value.ordinal() + 1);
   }
}
