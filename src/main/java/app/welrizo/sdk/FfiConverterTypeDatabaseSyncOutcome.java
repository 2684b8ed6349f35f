/*
 * Encodes a DatabaseSyncOutcome as five booleans in a fixed order: local replication changed,
 * business changed, cloud uploaded, cloud already absorbed and remaining local dirty. Each flag
 * goes through the shared FfiConverterBoolean. The layout has no names, so the flags are told
 * apart only by their position.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDatabaseSyncOutcome implements FfiConverterRustBuffer<DatabaseSyncOutcome> {
   public static final FfiConverterTypeDatabaseSyncOutcome INSTANCE = new FfiConverterTypeDatabaseSyncOutcome();

   private FfiConverterTypeDatabaseSyncOutcome() {
   }

   public DatabaseSyncOutcome read(ByteBuffer buf) {
      // The five identical reads fill the constructor parameters in order. Because they share one
      // type, reordering them here or in write would swap flags without any compile error.
      return new DatabaseSyncOutcome(
         FfiConverterBoolean.INSTANCE.read(buf),
         FfiConverterBoolean.INSTANCE.read(buf),
         FfiConverterBoolean.INSTANCE.read(buf),
         FfiConverterBoolean.INSTANCE.read(buf),
         FfiConverterBoolean.INSTANCE.read(buf)
      );
   }

   public long allocationSize_I7RO_PI(DatabaseSyncOutcome value) {
      // Adds the boolean converter's allocationSize_I7RO_PI_2 for each of the five flags, in the
      // same order as write.
      return ((
                  (
                        (
                              (0L + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getLocalReplicationChanged()))
                                 + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getBusinessChanged())
                           )
                           + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getCloudUploaded())
                     )
                     + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getCloudAlreadyAbsorbed())
               )
               + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getRemainingLocalDirty()));
   }

   public void write(DatabaseSyncOutcome value, ByteBuffer buf) {
      FfiConverterBoolean.INSTANCE.write(value.getLocalReplicationChanged(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getBusinessChanged(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getCloudUploaded(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getCloudAlreadyAbsorbed(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getRemainingLocalDirty(), buf);
   }
}
