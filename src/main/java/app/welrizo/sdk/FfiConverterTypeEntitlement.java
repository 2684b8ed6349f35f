/*
 * Converts Entitlement to and from its buffer layout, in this order: a boolean allowed flag, an
 * EntitlementReason enum, an optional expiry held as kotlin.ULong, and an optional FeatureLimit.
 * Each field goes through its own converter, which defines that field's layout. Size, write and
 * read share this order, and read rebuilds the object by position from the values read.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import kotlin.ULong;

public final class FfiConverterTypeEntitlement implements FfiConverterRustBuffer<Entitlement> {
   /**
    * The single shared instance, kept unique by the private constructor.
    */
   public static final FfiConverterTypeEntitlement INSTANCE = new FfiConverterTypeEntitlement();

    private FfiConverterTypeEntitlement() {
    }

   @Override
   public RustBuffer.ByValue lower(Entitlement value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Entitlement value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public long allocationSize_I7RO_PI(Entitlement value) {
      Entitlement _value;

      long _retval = 0L;
              _value = value;
              _retval += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(_value.getAllowed());
              // The reason always adds 4, because
              // FfiConverterTypeEntitlementReason.allocationSize_I7RO_PI returns 4 for any value.
              _retval += FfiConverterTypeEntitlementReason.INSTANCE.allocationSize_I7RO_PI(_value.getReason());
              // The expiry uses getExpiresAt_6VbMDqA, the same getter write uses, so the counted
              // size matches the bytes written.
              _retval += FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(_value.getExpiresAt_6VbMDqA());
              _retval += FfiConverterOptionalTypeFeatureLimit.INSTANCE.allocationSize_I7RO_PI(_value.getLimit());
              return _retval;
   }

   @Override
   public Entitlement lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public Entitlement liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public Entitlement read(ByteBuffer buf) {
      boolean allowed;
      EntitlementReason reason;
      ULong expiresAt;
      FeatureLimit limit;
              allowed = FfiConverterBoolean.INSTANCE.read(buf);
              reason = FfiConverterTypeEntitlementReason.INSTANCE.read(buf);
              // expiresAt is a kotlin.ULong, the unsigned 64-bit type from the Kotlin standard
              // library.
              expiresAt = FfiConverterOptionalULong.INSTANCE.read(buf);
              limit = FfiConverterOptionalTypeFeatureLimit.INSTANCE.read(buf);
              return new Entitlement(allowed, reason, expiresAt, limit, null);
   }

   @Override
   public void write(Entitlement value, ByteBuffer buf) {
      Entitlement _value;
              _value = value;
              FfiConverterBoolean.INSTANCE.write(_value.getAllowed(), buf);
              FfiConverterTypeEntitlementReason.INSTANCE.write(_value.getReason(), buf);
              // Must stay third, between reason and limit, to mirror read.
              FfiConverterOptionalULong.INSTANCE.write(_value.getExpiresAt_6VbMDqA(), buf);
              FfiConverterOptionalTypeFeatureLimit.INSTANCE.write(_value.getLimit(), buf);
   }
}
