/*
 * Maps DatabaseSyncStage constants to a four-byte int by writing the ordinal plus one, and reads
 * them back by subtracting one to index values().
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeDatabaseSyncStage implements FfiConverterRustBuffer<DatabaseSyncStage> {
   public static final FfiConverterTypeDatabaseSyncStage INSTANCE = new FfiConverterTypeDatabaseSyncStage();

   private FfiConverterTypeDatabaseSyncStage() {
   }

   public DatabaseSyncStage read(ByteBuffer buf) {
      try {
         // Out-of-range input such as 0 sends the exception to Failures.fail, and null is returned
         // after it.
         return DatabaseSyncStage.values()[buf.getInt() - 1];
      } catch (IndexOutOfBoundsException e) {
         Failures.fail("invalid enum value, something is very wrong!!", e);
         return null;
      }
   }

   public long allocationSize_I7RO_PI(DatabaseSyncStage value) {
      return 4L;
   }

   public void write(DatabaseSyncStage value, ByteBuffer buf) {
      buf.putInt(value.ordinal() + 1);
   }
}
