/*
 * Converts TransferRuntime objects to and from a 64-bit handle. Unlike the monitor converter it
 * keeps no handle map: lift always wraps the handle in a new TransferRuntime, and lower always
 * asks the object for a cloned handle.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeTransferRuntime implements FfiConverter<TransferRuntime, Long> {
   public static final FfiConverterTypeTransferRuntime INSTANCE = new FfiConverterTypeTransferRuntime();

   private FfiConverterTypeTransferRuntime() {
   }

   @Override
   public TransferRuntime lift(Long value) {
      return new TransferRuntime(UniffiWithHandle.INSTANCE, value);
   }

   @Override
   public Long lower(TransferRuntime value) {
      return value.uniffiCloneHandle();
   }

   @Override
   public TransferRuntime read(ByteBuffer buf) {
      return lift(buf.getLong());
   }

   @Override
   public long allocationSize_I7RO_PI(TransferRuntime value) {
      // A handle is one long, so the buffer form is a fixed 8 bytes.
      return 8L;
   }

   @Override
   public void write(TransferRuntime value, ByteBuffer buf) {
      buf.putLong(lower(value));
   }
}
