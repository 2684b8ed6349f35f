/*
 * Converts a DatabaseSyncFailureInfo to and from bytes as three fields in sequence: a stage enum,
 * a diagnostic handled by the UserErrorInfo converter, and a message string. read, write and
 * allocationSize_I7RO_PI each walk the fields in that order, delegating every field to its type's
 * shared converter.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDatabaseSyncFailureInfo implements FfiConverterRustBuffer<DatabaseSyncFailureInfo> {
   public static final FfiConverterTypeDatabaseSyncFailureInfo INSTANCE = new FfiConverterTypeDatabaseSyncFailureInfo();

   private FfiConverterTypeDatabaseSyncFailureInfo() {
   }

   public DatabaseSyncFailureInfo read(ByteBuffer buf) {
      return new DatabaseSyncFailureInfo(
         FfiConverterTypeDatabaseSyncStage.INSTANCE.read(buf),
         FfiConverterTypeUserErrorInfo.INSTANCE.read(buf),
         FfiConverterString.INSTANCE.read(buf)
      );
   }

   public long allocationSize_I7RO_PI(DatabaseSyncFailureInfo value) {
      // The stage always adds 4 bytes through its enum converter; the diagnostic and message sizes
      // come from their own converters.
      return ((0L + FfiConverterTypeDatabaseSyncStage.INSTANCE.allocationSize_I7RO_PI(value.getStage()))
            + FfiConverterTypeUserErrorInfo.INSTANCE.allocationSize_I7RO_PI(value.getDiagnostic()))
         + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMessage());
   }

   public void write(DatabaseSyncFailureInfo value, ByteBuffer buf) {
      FfiConverterTypeDatabaseSyncStage.INSTANCE.write(value.getStage(), buf);
      FfiConverterTypeUserErrorInfo.INSTANCE.write(value.getDiagnostic(), buf);
      FfiConverterString.INSTANCE.write(value.getMessage(), buf);
   }
}
