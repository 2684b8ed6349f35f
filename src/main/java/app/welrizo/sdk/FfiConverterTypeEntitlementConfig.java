/*
 * Converts EntitlementConfig, a pair of Entitlements values named free and licensed, to and from
 * its buffer form. Both halves use the same FfiConverterTypeEntitlements converter, so only their
 * order tells them apart on the wire. free comes first in size, write and read alike.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeEntitlementConfig implements FfiConverterRustBuffer<EntitlementConfig> {
   /**
    * The single shared instance, kept unique by the private constructor.
    */
   public static final FfiConverterTypeEntitlementConfig INSTANCE = new FfiConverterTypeEntitlementConfig();

    private FfiConverterTypeEntitlementConfig() {
    }

   @Override
   public RustBuffer.ByValue lower(EntitlementConfig value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(EntitlementConfig value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public long allocationSize_I7RO_PI(EntitlementConfig value) {
      EntitlementConfig _value;

      long _retval = 0L;
              _value = value;
              // The total is the two halves' sizes added together, with nothing else in between.
              _retval += FfiConverterTypeEntitlements.INSTANCE.allocationSize_I7RO_PI(_value.getFree());
              _retval += FfiConverterTypeEntitlements.INSTANCE.allocationSize_I7RO_PI(_value.getLicensed());
              return _retval;
   }

   @Override
   public EntitlementConfig lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public EntitlementConfig liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public EntitlementConfig read(ByteBuffer buf) {
      Entitlements free;
      Entitlements licensed;
              free = FfiConverterTypeEntitlements.INSTANCE.read(buf);
              // The second read yields licensed. Swapping these reads would silently exchange free
              // and licensed with no parse error, since both have the same type.
              licensed = FfiConverterTypeEntitlements.INSTANCE.read(buf);
              return new EntitlementConfig(free, licensed);
   }

   @Override
   public void write(EntitlementConfig value, ByteBuffer buf) {
      EntitlementConfig _value;
              _value = value;
              FfiConverterTypeEntitlements.INSTANCE.write(_value.getFree(), buf);
              // licensed is written second, matching read.
              FfiConverterTypeEntitlements.INSTANCE.write(_value.getLicensed(), buf);
   }
}
