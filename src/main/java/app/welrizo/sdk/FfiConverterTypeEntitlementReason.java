/*
 * Converts EntitlementReason constants to and from a 4-byte int that holds the constant's ordinal
 * plus one. The numbering follows the declaration order in EntitlementReason. Reordering or
 * inserting constants there changes what every stored int means.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeEntitlementReason implements FfiConverterRustBuffer<EntitlementReason> {
   /**
    * The single shared instance, kept unique by the private constructor.
    */
   public static final FfiConverterTypeEntitlementReason INSTANCE = new FfiConverterTypeEntitlementReason();

    private FfiConverterTypeEntitlementReason() {
    }

   @Override
   public RustBuffer.ByValue lower(EntitlementReason value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(EntitlementReason value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   // Enum values are encoded as a 4-byte int.
   @Override
   public long allocationSize_I7RO_PI(EntitlementReason value) {
      return 4L;
   }

   @Override
   public EntitlementReason lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public EntitlementReason liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   // Ordinals are written 1-based.
   @Override
   public EntitlementReason read(ByteBuffer buf) {
      try {
      // An int of 1 selects values()[0], the first constant. An int of 0 gives index -1, and an
      // int above the constant count indexes past the end; both land in the catch.
      return EntitlementReason.values()[buf.getInt() - 1];
      } catch (IndexOutOfBoundsException e) {
      // On a bad value, Failures.fail is called with the cause, and null is returned if that call
      // comes back.
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
      }
   }

   @Override
   public void write(EntitlementReason value, ByteBuffer buf) {
      // The first constant, with ordinal 0, is written as 1. value must be non-null, because
      // ordinal() is called on it directly.
      buf.putInt(value.ordinal() + 1);
   }
}
