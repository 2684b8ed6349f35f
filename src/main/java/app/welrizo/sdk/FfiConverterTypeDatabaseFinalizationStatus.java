/*
 * Maps DatabaseFinalizationStatus constants to a four-byte int and back, using the constant's
 * ordinal plus one as the stored value.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeDatabaseFinalizationStatus implements FfiConverterRustBuffer<DatabaseFinalizationStatus> {
   public static final FfiConverterTypeDatabaseFinalizationStatus INSTANCE = new FfiConverterTypeDatabaseFinalizationStatus();

   private FfiConverterTypeDatabaseFinalizationStatus() {
   }

   public DatabaseFinalizationStatus read(ByteBuffer buf) {
      try {
         // Stored values are one-based, so 1 selects values()[0]. A 0, a negative number or a
         // value past the last constant throws IndexOutOfBoundsException, which is passed to
         // Failures.fail before null is returned.
         return DatabaseFinalizationStatus.values()[buf.getInt() - 1];
      } catch (IndexOutOfBoundsException e) {
         Failures.fail("invalid enum value, something is very wrong!!", e);
         return null;
      }
   }

   public long allocationSize_I7RO_PI(DatabaseFinalizationStatus value) {
      return 4L;
   }

   public void write(DatabaseFinalizationStatus value, ByteBuffer buf) {
      buf.putInt(value.ordinal() + 1);
   }
}
