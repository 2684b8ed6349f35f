/*
 * Maps DatabaseUploadStatus constants to a four-byte int by writing the ordinal plus one, and
 * reads them back by subtracting one to index values().
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeDatabaseUploadStatus implements FfiConverterRustBuffer<DatabaseUploadStatus> {
   public static final FfiConverterTypeDatabaseUploadStatus INSTANCE = new FfiConverterTypeDatabaseUploadStatus();

   private FfiConverterTypeDatabaseUploadStatus() {
   }

   public DatabaseUploadStatus read(ByteBuffer buf) {
      try {
         return DatabaseUploadStatus.values()[buf.getInt() - 1];
      } catch (IndexOutOfBoundsException e) {
         Failures.fail("invalid enum value, something is very wrong!!", e);
         return null;
      }
   }

   public long allocationSize_I7RO_PI(DatabaseUploadStatus value) {
      return 4L;
   }

   public void write(DatabaseUploadStatus value, ByteBuffer buf) {
      // Since the ordinal plus one is written, the constants' declaration order sets the stored
      // values: the second constant becomes 2.
      buf.putInt(value.ordinal() + 1);
   }
}
