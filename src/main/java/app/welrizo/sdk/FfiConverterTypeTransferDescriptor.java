/*
 * Encodes a TransferDescriptor as six fields in a fixed order: transfer-id string, transport,
 * direction, optional peer DeviceRef, optional subject-id string, and an optional value from
 * getTotalBytes_6VbMDqA. Each field is handed to its own converter. allocationSize_I7RO_PI, read
 * and write must list the fields in this same order, or each later field would be decoded from the
 * wrong bytes. The RustBuffer-level methods defer to the FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeTransferDescriptor implements FfiConverterRustBuffer<TransferDescriptor> {
   public static final FfiConverterTypeTransferDescriptor INSTANCE = new FfiConverterTypeTransferDescriptor();

   private FfiConverterTypeTransferDescriptor() {
   }

   @Override
   public long allocationSize_I7RO_PI(TransferDescriptor value) {
      long size = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTransferId());
      size += FfiConverterTypeTransferTransport.INSTANCE.allocationSize_I7RO_PI(value.getTransport());
      size += FfiConverterTypeTransferDirection.INSTANCE.allocationSize_I7RO_PI(value.getDirection());
      // From here on, the fields use Optional converters; swapping one for its plain counterpart
      // in only one of size, read or write would break the layout.
      size += FfiConverterOptionalTypeDeviceRef.INSTANCE.allocationSize_I7RO_PI(value.getPeer());
      size += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSubjectId());
      return size + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getTotalBytes_6VbMDqA());
   }

   @Override
   public TransferDescriptor lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public TransferDescriptor liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public RustBuffer.ByValue lower(TransferDescriptor value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(TransferDescriptor value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public TransferDescriptor read(ByteBuffer buf) {
      String transferId = FfiConverterString.INSTANCE.read(buf);
      TransferTransport transport = FfiConverterTypeTransferTransport.INSTANCE.read(buf);
      TransferDirection direction = FfiConverterTypeTransferDirection.INSTANCE.read(buf);
      DeviceRef peer = FfiConverterOptionalTypeDeviceRef.INSTANCE.read(buf);
      String subjectId = FfiConverterOptionalString.INSTANCE.read(buf);
      // The total byte count is read as a constructor argument, after subjectId, which keeps it
      // last just as write does.
      return new TransferDescriptor(transferId, transport, direction, peer, subjectId,
            FfiConverterOptionalULong.INSTANCE.read(buf), null);
   }

   @Override
   public void write(TransferDescriptor value, ByteBuffer buf) {
      FfiConverterString.INSTANCE.write(value.getTransferId(), buf);
      FfiConverterTypeTransferTransport.INSTANCE.write(value.getTransport(), buf);
      FfiConverterTypeTransferDirection.INSTANCE.write(value.getDirection(), buf);
      FfiConverterOptionalTypeDeviceRef.INSTANCE.write(value.getPeer(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getSubjectId(), buf);
      FfiConverterOptionalULong.INSTANCE.write(value.getTotalBytes_6VbMDqA(), buf);
   }
}
