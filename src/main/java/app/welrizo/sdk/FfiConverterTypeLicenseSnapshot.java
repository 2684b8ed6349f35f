/*
 * Encodes a LicenseSnapshot as seven fields in a fixed sequence: two optional strings, four
 * optional nested records and a boolean for the session token flag. allocationSize adds up the
 * per-field sizes. read rebuilds the object by reading fields in constructor order, and write
 * emits them in that same order. How an absent value is encoded is left to each optional
 * converter.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseSnapshot implements FfiConverterRustBuffer<LicenseSnapshot> {
  public static final FfiConverterTypeLicenseSnapshot INSTANCE = new FfiConverterTypeLicenseSnapshot();

  private FfiConverterTypeLicenseSnapshot() {
  };

  @Override
  public long allocationSize(LicenseSnapshot value) {
    return 0L + FfiConverterOptionalString.INSTANCE.allocationSize(value.getEmail())
        + FfiConverterOptionalString.INSTANCE.allocationSize(value.getLicenseId())
        + FfiConverterOptionalTypeLicenseDetails.INSTANCE.allocationSize(value.getDetails())
        + FfiConverterOptionalTypeLicenseIapReceipt.INSTANCE.allocationSize(value.getIapReceipt())
        + FfiConverterOptionalTypeLicenseSessionStatus.INSTANCE.allocationSize(value.getSessionStatus())
        + FfiConverterOptionalTypeLicenseSessionCheckAction.INSTANCE.allocationSize(value.getSessionCheckAction())
        + FfiConverterBoolean.INSTANCE.allocationSize(value.getHasLicenseSessionToken());
  }

  @Override
  public LicenseSnapshot read(ByteBuffer buffer) {
    // Java evaluates constructor arguments left to right, so the buffer is consumed in the order
    // the arguments appear. Swapping two lines would mis-assign fields of the same type, such as
    // email and license id, without raising any error.
    return new LicenseSnapshot(
        FfiConverterOptionalString.INSTANCE.read(buffer),
        FfiConverterOptionalString.INSTANCE.read(buffer),
        FfiConverterOptionalTypeLicenseDetails.INSTANCE.read(buffer),
        FfiConverterOptionalTypeLicenseIapReceipt.INSTANCE.read(buffer),
        FfiConverterOptionalTypeLicenseSessionStatus.INSTANCE.read(buffer),
        FfiConverterOptionalTypeLicenseSessionCheckAction.INSTANCE.read(buffer),
        FfiConverterBoolean.INSTANCE.read(buffer));
  }

  @Override
  public void write(LicenseSnapshot value, ByteBuffer buf) {
    FfiConverterOptionalString.INSTANCE.write(value.getEmail(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getLicenseId(), buf);
    FfiConverterOptionalTypeLicenseDetails.INSTANCE.write(value.getDetails(), buf);
    FfiConverterOptionalTypeLicenseIapReceipt.INSTANCE.write(value.getIapReceipt(), buf);
    FfiConverterOptionalTypeLicenseSessionStatus.INSTANCE.write(value.getSessionStatus(), buf);
    FfiConverterOptionalTypeLicenseSessionCheckAction.INSTANCE.write(value.getSessionCheckAction(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getHasLicenseSessionToken(), buf);
  }
}
