/*
 * Serializes UnsupportedReason as a 4-byte int holding the constant's ordinal plus one.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeUnsupportedReason implements FfiConverterRustBuffer<UnsupportedReason> {
   public static final FfiConverterTypeUnsupportedReason INSTANCE = new FfiConverterTypeUnsupportedReason();

   private FfiConverterTypeUnsupportedReason() {
   }

   @Override
   public UnsupportedReason read(ByteBuffer buf) {
      try {
         // Undoing the offset means a stored value of n selects values()[n - 1]. A 0, or any n
         // above the constant count, falls into the catch.
         return UnsupportedReason.values()[buf.getInt() - 1];
      } catch (java.lang.IndexOutOfBoundsException e) {
         Failures.fail("invalid enum value, something is very wrong!!", e);
         return null;
      }
   }

   @Override
   public long allocationSize_I7RO_PI(UnsupportedReason value) {
      return 4L;
   }

   @Override
   public void write(UnsupportedReason value, ByteBuffer buf) {
      // Adding one keeps 0 out of the encoding, which read would treat as out of range.
      buf.putInt(value.ordinal() + 1);
   }
}
