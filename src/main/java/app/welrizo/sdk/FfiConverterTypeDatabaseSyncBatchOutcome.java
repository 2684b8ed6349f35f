/*
 * Encodes a DatabaseSyncBatchOutcome as two DatabaseSyncOutcome encodings back to back,
 * collections first and patterns second, by delegating to that type's shared converter. The size
 * is the sum of the two parts. read depends on the same order to hand the first decoded value to
 * the constructor's first parameter.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDatabaseSyncBatchOutcome implements FfiConverterRustBuffer<DatabaseSyncBatchOutcome> {
   public static final FfiConverterTypeDatabaseSyncBatchOutcome INSTANCE = new FfiConverterTypeDatabaseSyncBatchOutcome();

   private FfiConverterTypeDatabaseSyncBatchOutcome() {
   }

   public DatabaseSyncBatchOutcome read(ByteBuffer buf) {
      return new DatabaseSyncBatchOutcome(
         FfiConverterTypeDatabaseSyncOutcome.INSTANCE.read(buf), FfiConverterTypeDatabaseSyncOutcome.INSTANCE.read(buf)
      );
   }

   public long allocationSize_I7RO_PI(DatabaseSyncBatchOutcome value) {
      return (0L + FfiConverterTypeDatabaseSyncOutcome.INSTANCE.allocationSize_I7RO_PI(value.getCollections()))
         + FfiConverterTypeDatabaseSyncOutcome.INSTANCE.allocationSize_I7RO_PI(value.getPatterns());
   }

   public void write(DatabaseSyncBatchOutcome value, ByteBuffer buf) {
      FfiConverterTypeDatabaseSyncOutcome.INSTANCE.write(value.getCollections(), buf);
      FfiConverterTypeDatabaseSyncOutcome.INSTANCE.write(value.getPatterns(), buf);
   }
}
