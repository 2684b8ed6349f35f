/*
 * Encodes a DatabaseSyncBatchReport as two consecutive DatabaseSyncItemReport encodings,
 * collections then patterns, through that type's shared converter. read, write and
 * allocationSize_I7RO_PI each handle the two parts in that order, and the size is their sum.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDatabaseSyncBatchReport implements FfiConverterRustBuffer<DatabaseSyncBatchReport> {
   public static final FfiConverterTypeDatabaseSyncBatchReport INSTANCE = new FfiConverterTypeDatabaseSyncBatchReport();

   private FfiConverterTypeDatabaseSyncBatchReport() {
   }

   public DatabaseSyncBatchReport read(ByteBuffer buf) {
      // Both arguments use the same converter, so only their position tells them apart; swapping
      // the two lines in write would silently exchange collections and patterns.
      return new DatabaseSyncBatchReport(
         FfiConverterTypeDatabaseSyncItemReport.INSTANCE.read(buf),
         FfiConverterTypeDatabaseSyncItemReport.INSTANCE.read(buf)
      );
   }

   public long allocationSize_I7RO_PI(DatabaseSyncBatchReport value) {
      return (0L + FfiConverterTypeDatabaseSyncItemReport.INSTANCE.allocationSize_I7RO_PI(value.getCollections()))
         + FfiConverterTypeDatabaseSyncItemReport.INSTANCE.allocationSize_I7RO_PI(value.getPatterns());
   }

   public void write(DatabaseSyncBatchReport value, ByteBuffer buf) {
      FfiConverterTypeDatabaseSyncItemReport.INSTANCE.write(value.getCollections(), buf);
      FfiConverterTypeDatabaseSyncItemReport.INSTANCE.write(value.getPatterns(), buf);
   }
}
