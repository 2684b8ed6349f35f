/*
 * Converts EntitlementSnapshot to and from its buffer layout: an Entitlements value followed by
 * optional LicenseDetails. Each part goes through its own converter, FfiConverterTypeEntitlements
 * and FfiConverterOptionalTypeLicenseDetails. Size, write and read all agree on entitlements first
 * and details second.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeEntitlementSnapshot implements FfiConverterRustBuffer<EntitlementSnapshot> {
   /**
    * The single shared instance, kept unique by the private constructor.
    */
   public static final FfiConverterTypeEntitlementSnapshot INSTANCE = new FfiConverterTypeEntitlementSnapshot();

    private FfiConverterTypeEntitlementSnapshot() {
    }

   @Override
   public RustBuffer.ByValue lower(EntitlementSnapshot value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(EntitlementSnapshot value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public long allocationSize_I7RO_PI(EntitlementSnapshot value) {
      EntitlementSnapshot _value;

      long _retval = 0L;
              _value = value;
              _retval += FfiConverterTypeEntitlements.INSTANCE.allocationSize_I7RO_PI(_value.getEntitlements());
              // The license details size comes from the optional converter, the same one write
              // uses, so the total matches the bytes write emits.
              _retval += FfiConverterOptionalTypeLicenseDetails.INSTANCE.allocationSize_I7RO_PI(_value.getLicenseDetails());
              return _retval;
   }

   @Override
   public EntitlementSnapshot lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public EntitlementSnapshot liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public EntitlementSnapshot read(ByteBuffer buf) {
      Entitlements entitlements;
      LicenseDetails licenseDetails;
              entitlements = FfiConverterTypeEntitlements.INSTANCE.read(buf);
              // licenseDetails is read only after the full Entitlements value has consumed its
              // bytes.
              licenseDetails = FfiConverterOptionalTypeLicenseDetails.INSTANCE.read(buf);
              return new EntitlementSnapshot(entitlements, licenseDetails);
   }

   @Override
   public void write(EntitlementSnapshot value, ByteBuffer buf) {
      EntitlementSnapshot _value;
              _value = value;
              FfiConverterTypeEntitlements.INSTANCE.write(_value.getEntitlements(), buf);
              // Written second, after entitlements, mirroring read.
              FfiConverterOptionalTypeLicenseDetails.INSTANCE.write(_value.getLicenseDetails(), buf);
   }
}
