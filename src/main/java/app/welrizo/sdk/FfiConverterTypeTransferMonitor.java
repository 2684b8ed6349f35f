/*
 * Converts TransferMonitor values to and from a 64-bit handle, either as a raw long or as 8 bytes
 * in a ByteBuffer. Lowering a TransferMonitorImpl hands over a cloned handle of its own. Any other
 * implementation is stored in the shared static handle map, and the map's key is passed instead.
 * Lifting reverses this by checking the handle's low bit.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeTransferMonitor implements FfiConverter<TransferMonitor, Long> {
   public static final FfiConverterTypeTransferMonitor INSTANCE = new FfiConverterTypeTransferMonitor();
   /**
    * Shared by every conversion through this converter; an entry added by lower stays in the map
    * until lift removes it.
    */
   private static final UniffiHandleMap<TransferMonitor> handleMap = new UniffiHandleMap<>();

   private FfiConverterTypeTransferMonitor() {
   }

   public final UniffiHandleMap<TransferMonitor> getHandleMap$app() {
      return handleMap;
   }

   @Override
   public TransferMonitor lift(Long value) {
      // Even handles wrap native objects; odd handles were issued by the local handle map.
      if ((value & 1L) == 0L) {
         return new TransferMonitorImpl(UniffiWithHandle.INSTANCE, value);
      } else {
         // The entry is removed rather than looked up, so each odd handle is consumed by the lift
         // that receives it.
         return handleMap.remove(value);
      }
   }

   @Override
   public Long lower(TransferMonitor value) {
      if (value instanceof TransferMonitorImpl) {
         return ((TransferMonitorImpl) value).uniffiCloneHandle();
      } else {
         return handleMap.insert(value);
      }
   }

   @Override
   public TransferMonitor read(ByteBuffer buf) {
      return lift(buf.getLong());
   }

   @Override
   public long allocationSize_I7RO_PI(TransferMonitor value) {
      return 8L;
   }

   @Override
   public void write(TransferMonitor value, ByteBuffer buf) {
      buf.putLong(lower(value));
   }
}
