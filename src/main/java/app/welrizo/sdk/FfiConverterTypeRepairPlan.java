/*
 * Encodes a RepairPlan as four booleans in order: orphan bundle, dangling row, orphan icon,
 * corrupt bundle. read, write and allocationSize_I7RO_PI all walk the flags in that order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRepairPlan implements FfiConverterRustBuffer<RepairPlan> {
   public static final FfiConverterTypeRepairPlan INSTANCE;

   private FfiConverterTypeRepairPlan() {
   }

   @Override
   public RepairPlan read(ByteBuffer buf) {
      // All four fields have the same type, so nothing in the buffer tells them apart. Only their
      // position decides which flag is which, and the constructor arguments must stay in write's
      // order.
      return new RepairPlan(FfiConverterBoolean.INSTANCE.read(buf),FfiConverterBoolean.INSTANCE.read(buf),FfiConverterBoolean.INSTANCE.read(buf),FfiConverterBoolean.INSTANCE.read(buf));
      }

   @Override
   public long allocationSize_I7RO_PI(RepairPlan value) {
      long sumOforphanBundle=FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getOrphanBundle());
      long sumOfdanglingRow=FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getDanglingRow());
      long sumOforphanIcon=FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getOrphanIcon());
      long sumOfcorruptBundle=FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getCorruptBundle());
      return sumOforphanBundle+sumOfdanglingRow+sumOforphanIcon+sumOfcorruptBundle;
   }

   @Override
   public void write(RepairPlan value, ByteBuffer buf) {
      FfiConverterBoolean.INSTANCE.write(value.getOrphanBundle(),buf);
      FfiConverterBoolean.INSTANCE.write(value.getDanglingRow(),buf);
      FfiConverterBoolean.INSTANCE.write(value.getOrphanIcon(),buf);
      FfiConverterBoolean.INSTANCE.write(value.getCorruptBundle(),buf);
      }

   static {
      INSTANCE=new FfiConverterTypeRepairPlan();
      }

}
