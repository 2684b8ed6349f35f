/*
 * Encodes a DatabaseSyncItemReport as five fields in order: a DatabaseSyncOutcome, an upload
 * status, a finalization status, an optional failure info and a needs-reconcile flag. This
 * converter combines the outcome and enum converters from this document with the optional and
 * boolean converters. read, write and allocationSize_I7RO_PI must keep the same field order,
 * because the bytes carry no field names.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDatabaseSyncItemReport implements FfiConverterRustBuffer<DatabaseSyncItemReport> {
   public static final FfiConverterTypeDatabaseSyncItemReport INSTANCE = new FfiConverterTypeDatabaseSyncItemReport();

   private FfiConverterTypeDatabaseSyncItemReport() {
   }

   public DatabaseSyncItemReport read(ByteBuffer buf) {
      // The failure field goes through an optional converter, so its absence is encoded by that
      // converter rather than by a null check here.
      return new DatabaseSyncItemReport(
         FfiConverterTypeDatabaseSyncOutcome.INSTANCE.read(buf),
         FfiConverterTypeDatabaseUploadStatus.INSTANCE.read(buf),
         FfiConverterTypeDatabaseFinalizationStatus.INSTANCE.read(buf),
         FfiConverterOptionalTypeDatabaseSyncFailureInfo.INSTANCE.read(buf),
         FfiConverterBoolean.INSTANCE.read(buf)
      );
   }

   public long allocationSize_I7RO_PI(DatabaseSyncItemReport value) {
      // The upload and finalization enums add 4 bytes each; every other term comes from its own
      // converter.
      return (
            (
                  (
                        (0L + FfiConverterTypeDatabaseSyncOutcome.INSTANCE.allocationSize_I7RO_PI(value.getOutcome()))
                           + FfiConverterTypeDatabaseUploadStatus.INSTANCE.allocationSize_I7RO_PI(value.getUpload())
                     )
                     + FfiConverterTypeDatabaseFinalizationStatus.INSTANCE.allocationSize_I7RO_PI(value.getFinalization())
               )
               + FfiConverterOptionalTypeDatabaseSyncFailureInfo.INSTANCE.allocationSize_I7RO_PI(value.getFailure())
         )
         + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getNeedsReconcile());
   }

   public void write(DatabaseSyncItemReport value, ByteBuffer buf) {
      FfiConverterTypeDatabaseSyncOutcome.INSTANCE.write(value.getOutcome(), buf);
      FfiConverterTypeDatabaseUploadStatus.INSTANCE.write(value.getUpload(), buf);
      FfiConverterTypeDatabaseFinalizationStatus.INSTANCE.write(value.getFinalization(), buf);
      FfiConverterOptionalTypeDatabaseSyncFailureInfo.INSTANCE.write(value.getFailure(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getNeedsReconcile(), buf);
   }
}
