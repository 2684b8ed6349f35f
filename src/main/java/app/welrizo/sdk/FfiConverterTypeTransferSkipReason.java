/*
 * Serializes TransferSkipReason as a 4-byte int equal to its ordinal plus one.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeTransferSkipReason implements FfiConverterRustBuffer<TransferSkipReason> {
   public static final FfiConverterTypeTransferSkipReason INSTANCE = new FfiConverterTypeTransferSkipReason();

   private FfiConverterTypeTransferSkipReason() {
   }

   @Override
   public TransferSkipReason read(ByteBuffer buf) {
      try {
         // Reverses the plus-one offset, so a stored 2 selects values()[1]. A 0, or a value beyond
         // the number of constants, throws and is handled by the catch.
         return TransferSkipReason.values()[buf.getInt() - 1];
      } catch (java.lang.IndexOutOfBoundsException e) {
         Failures.fail("invalid enum value, something is very wrong!!", e);
         return null;
      }
   }

   @Override
   public long allocationSize_I7RO_PI(TransferSkipReason value) {
      return 4L;
   }

   @Override
   public void write(TransferSkipReason value, ByteBuffer buf) {
      // The wire value follows declaration order, so reordering the enum constants changes what
      // each stored number means.
      buf.putInt(value.ordinal() + 1);
   }
}
