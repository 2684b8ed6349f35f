/*
 * Encodes a TransferCompleted as its transfer-id string followed by its TransferCompletion, whose
 * tagged layout is handled by FfiConverterTypeTransferCompletion. Size, read and write visit these
 * two fields in this order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeTransferCompleted implements FfiConverterRustBuffer<TransferCompleted> {
   public static final FfiConverterTypeTransferCompleted INSTANCE = new FfiConverterTypeTransferCompleted();

   private FfiConverterTypeTransferCompleted() {
   }

   @Override
   public long allocationSize_I7RO_PI(TransferCompleted value) {
      long size = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTransferId());
      // The completion's size varies: 4 bytes for a bare tag, or 4 plus the skip reason's size for
      // Skipped.
      return size + FfiConverterTypeTransferCompletion.INSTANCE.allocationSize_I7RO_PI(value.getCompletion());
   }

   @Override
   public TransferCompleted lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public TransferCompleted liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public RustBuffer.ByValue lower(TransferCompleted value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(TransferCompleted value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public TransferCompleted read(ByteBuffer buf) {
      String transferId = FfiConverterString.INSTANCE.read(buf);
      // The completion must be read after the id because write puts it second.
      TransferCompletion completion = FfiConverterTypeTransferCompletion.INSTANCE.read(buf);
      return new TransferCompleted(transferId, completion);
   }

   @Override
   public void write(TransferCompleted value, ByteBuffer buf) {
      FfiConverterString.INSTANCE.write(value.getTransferId(), buf);
      // Writing the completion emits its tag and, for Skipped, the reason right after it.
      FfiConverterTypeTransferCompletion.INSTANCE.write(value.getCompletion(), buf);
   }
}
