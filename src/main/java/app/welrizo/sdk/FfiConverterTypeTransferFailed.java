/*
 * Encodes a TransferFailed as a transfer-id string, a phase, an error-code string, an optional
 * message string and a UserErrorInfo, in that order. The required strings share one string
 * converter, the phase and error info go to their own converters, and the message goes through
 * FfiConverterOptionalString. allocationSize_I7RO_PI, read and write walk these five fields in the
 * same order, which lets read rebuild the value that write produced.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeTransferFailed implements FfiConverterRustBuffer<TransferFailed> {
   public static final FfiConverterTypeTransferFailed INSTANCE = new FfiConverterTypeTransferFailed();

   private FfiConverterTypeTransferFailed() {
   }

   @Override
   public long allocationSize_I7RO_PI(TransferFailed value) {
      FfiConverterString strings = FfiConverterString.INSTANCE;
      long size = strings.allocationSize_I7RO_PI(value.getTransferId());
      // Fields are added in write's order; the phase and error-info sizes come from their own
      // converters.
      size += FfiConverterTypeTransferPhase.INSTANCE.allocationSize_I7RO_PI(value.getPhase());
      size += strings.allocationSize_I7RO_PI(value.getErrorCode());
      size += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMessage());
      return size + FfiConverterTypeUserErrorInfo.INSTANCE.allocationSize_I7RO_PI(value.getError());
   }

   @Override
   public TransferFailed lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public TransferFailed liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public RustBuffer.ByValue lower(TransferFailed value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(TransferFailed value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public TransferFailed read(ByteBuffer buf) {
      FfiConverterString strings = FfiConverterString.INSTANCE;
      String transferId = strings.read(buf);
      // The phase sits between the two required strings, so reading it out of turn would shift
      // errorCode and every later field.
      TransferPhase phase = FfiConverterTypeTransferPhase.INSTANCE.read(buf);
      String errorCode = strings.read(buf);
      String message = FfiConverterOptionalString.INSTANCE.read(buf);
      UserErrorInfo error = FfiConverterTypeUserErrorInfo.INSTANCE.read(buf);
      return new TransferFailed(transferId, phase, errorCode, message, error);
   }

   @Override
   public void write(TransferFailed value, ByteBuffer buf) {
      FfiConverterString strings = FfiConverterString.INSTANCE;
      strings.write(value.getTransferId(), buf);
      FfiConverterTypeTransferPhase.INSTANCE.write(value.getPhase(), buf);
      strings.write(value.getErrorCode(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getMessage(), buf);
      FfiConverterTypeUserErrorInfo.INSTANCE.write(value.getError(), buf);
   }
}
