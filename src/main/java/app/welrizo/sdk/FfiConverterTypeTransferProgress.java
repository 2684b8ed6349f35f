/*
 * Serializes a TransferProgress record field by field: the transfer id string, its phase, the
 * transferred byte count and an optional total, with each field delegated to its own converter.
 * read, write and allocationSize must walk the fields in this same order, or reads would start at
 * the wrong offset.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeTransferProgress implements FfiConverterRustBuffer<TransferProgress> {
   public static final FfiConverterTypeTransferProgress INSTANCE = new FfiConverterTypeTransferProgress();

   private FfiConverterTypeTransferProgress() {
   }

   @Override
   public TransferProgress read(ByteBuffer buf) {
      // The fifth constructor argument is always null here and write never encodes it, so it does
      // not survive a write/read round trip.
      return new TransferProgress(FfiConverterString.INSTANCE.read(buf), FfiConverterTypeTransferPhase.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterOptionalULong.INSTANCE.read(buf), null);
   }

   @Override
   public long allocationSize_I7RO_PI(TransferProgress value) {
      // The size is the sum of each field's encoded size; the phase, for example, always adds 4
      // bytes.
      return ((FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTransferId()) + FfiConverterTypeTransferPhase.INSTANCE.allocationSize_I7RO_PI(value.getPhase())) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTransferredBytes_s_VKNKU())) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getTotalBytes_6VbMDqA());
   }

   @Override
   public void write(TransferProgress value, ByteBuffer buf) {
      FfiConverterString.INSTANCE.write(value.getTransferId(), buf);
      FfiConverterTypeTransferPhase.INSTANCE.write(value.getPhase(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTransferredBytes_s_VKNKU(), buf);
      FfiConverterOptionalULong.INSTANCE.write(value.getTotalBytes_6VbMDqA(), buf);
   }
}
