/*
 * Serializes TransferTransport as a 4-byte int whose value is the constant's ordinal shifted up by
 * one.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeTransferTransport implements FfiConverterRustBuffer<TransferTransport> {
   public static final FfiConverterTypeTransferTransport INSTANCE = new FfiConverterTypeTransferTransport();

   private FfiConverterTypeTransferTransport() {
   }

   @Override
   public TransferTransport read(ByteBuffer buf) {
      try {
         // For example, a stored 1 maps back to the first constant. Anything outside 1 through the
         // number of constants raises IndexOutOfBoundsException and goes to the catch.
         return TransferTransport.values()[buf.getInt() - 1];
      } catch (java.lang.IndexOutOfBoundsException e) {
         Failures.fail("invalid enum value, something is very wrong!!", e);
         return null;
      }
   }

   @Override
   public long allocationSize_I7RO_PI(TransferTransport value) {
      return 4L;
   }

   @Override
   public void write(TransferTransport value, ByteBuffer buf) {
      // The written value depends on constant order, so inserting a constant in the middle changes
      // the meaning of values already encoded.
      buf.putInt(value.ordinal() + 1);
   }
}
