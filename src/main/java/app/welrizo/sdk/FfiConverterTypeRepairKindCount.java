/*
 * Converts a RepairKindCount as an integrity issue kind followed by a count handled by
 * FfiConverterULong. write emits the kind and then the count, and read takes them back in that
 * order. allocationSize_I7RO_PI adds the two sizes.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRepairKindCount implements FfiConverterRustBuffer<RepairKindCount> {
   public static final FfiConverterTypeRepairKindCount INSTANCE;

   private FfiConverterTypeRepairKindCount() {
   }

   @Override
   public RepairKindCount read(ByteBuffer buf) {
      // The kind is read before the count, as write emits them. The constructor's third argument
      // is passed as null.
      return new RepairKindCount(FfiConverterTypeIntegrityIssueKind.INSTANCE.read(buf),FfiConverterULong.INSTANCE.read_I7RO_PI(buf),null);
      }

   @Override
   public long allocationSize_I7RO_PI(RepairKindCount value) {
      long sumOfkind=FfiConverterTypeIntegrityIssueKind.INSTANCE.allocationSize_I7RO_PI(value.getKind());
      long sumOfcount=FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getCount_s_VKNKU());
      return sumOfkind+sumOfcount;
   }

   @Override
   public void write(RepairKindCount value, ByteBuffer buf) {
      FfiConverterTypeIntegrityIssueKind.INSTANCE.write(value.getKind(),buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getCount_s_VKNKU(),buf);
      }

   static {
      INSTANCE=new FfiConverterTypeRepairKindCount();
      }

}
