/*
 * Converts a RepairReport as a sequence of RepairKindCount entries followed by the reclaimed byte
 * total, which is handled by FfiConverterULong. read, write and allocationSize_I7RO_PI all place
 * the list before the total.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRepairReport implements FfiConverterRustBuffer<RepairReport> {
   public static final FfiConverterTypeRepairReport INSTANCE;

   private FfiConverterTypeRepairReport() {
   }

   @Override
   public RepairReport read(ByteBuffer buf) {
      // The list is read before the reclaimed bytes, as write emits them. The constructor's third
      // argument is passed as null.
      return new RepairReport(FfiConverterSequenceTypeRepairKindCount.INSTANCE.read(buf),FfiConverterULong.INSTANCE.read_I7RO_PI(buf),null);
      }

   @Override
   public long allocationSize_I7RO_PI(RepairReport value) {
      long sumOfrepairedByKind=FfiConverterSequenceTypeRepairKindCount.INSTANCE.allocationSize_I7RO_PI(value.getRepairedByKind());
      long sumOfreclaimedBytes=FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getReclaimedBytes_s_VKNKU());
      return sumOfrepairedByKind+sumOfreclaimedBytes;
   }

   @Override
   public void write(RepairReport value, ByteBuffer buf) {
      FfiConverterSequenceTypeRepairKindCount.INSTANCE.write(value.getRepairedByKind(),buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getReclaimedBytes_s_VKNKU(),buf);
      }

   static {
      INSTANCE=new FfiConverterTypeRepairReport();
      }

}
