/*
 * Serializes an UninstallSummaryInfo as two nested records back to back: the StoredInfo from
 * getDelete, then the KeptInfo from getKeep. The buffer carries no tag or separator between them,
 * so each nested converter must read exactly what it wrote.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUninstallSummaryInfo implements FfiConverterRustBuffer<UninstallSummaryInfo> {
   public static final FfiConverterTypeUninstallSummaryInfo INSTANCE = new FfiConverterTypeUninstallSummaryInfo();

   private FfiConverterTypeUninstallSummaryInfo() {
   }

   @Override
   public UninstallSummaryInfo read(ByteBuffer buf) {
      return new UninstallSummaryInfo(FfiConverterTypeStoredInfo.INSTANCE.read(buf), FfiConverterTypeKeptInfo.INSTANCE.read(buf));
   }

   @Override
   public long allocationSize_I7RO_PI(UninstallSummaryInfo value) {
      // The total is simply the two nested sizes added together.
      return FfiConverterTypeStoredInfo.INSTANCE.allocationSize_I7RO_PI(value.getDelete()) + FfiConverterTypeKeptInfo.INSTANCE.allocationSize_I7RO_PI(value.getKeep());
   }

   @Override
   public void write(UninstallSummaryInfo value, ByteBuffer buf) {
      FfiConverterTypeStoredInfo.INSTANCE.write(value.getDelete(), buf);
      FfiConverterTypeKeptInfo.INSTANCE.write(value.getKeep(), buf);
   }
}
