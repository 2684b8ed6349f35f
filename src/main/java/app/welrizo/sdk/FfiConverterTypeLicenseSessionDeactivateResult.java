/*
 * Serializes a LicenseSessionDeactivateResult as three consecutive fields: the deactivated
 * boolean, an unsigned 64-bit session version and an optional unsigned 64-bit deactivatedAt value.
 * Size, read and write each walk these fields in the same order, with each field delegated to its
 * converter's INSTANCE.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseSessionDeactivateResult implements FfiConverterRustBuffer<LicenseSessionDeactivateResult> {

  public static final FfiConverterTypeLicenseSessionDeactivateResult INSTANCE = new FfiConverterTypeLicenseSessionDeactivateResult();

  private FfiConverterTypeLicenseSessionDeactivateResult() {}

  @Override
  public long allocationSize_I7RO_PI(LicenseSessionDeactivateResult value) {
    // The size is the sum of the three per-field sizes. The boolean and ULong converters are
    // called through their own suffixed size methods rather than allocationSize_I7RO_PI, so the
    // name of each call has to match its converter.
    return ((FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getDeactivated()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSessionVersion_s_VKNKU())) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getDeactivatedAt_6VbMDqA()));
  }

  @Override
  public RustBuffer.ByValue lower(LicenseSessionDeactivateResult value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(LicenseSessionDeactivateResult value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public LicenseSessionDeactivateResult lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public LicenseSessionDeactivateResult liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public LicenseSessionDeactivateResult read(ByteBuffer buf) {
    // The three reads follow write's order. The constructor's fourth argument is always null here,
    // so whatever it holds is not part of the encoded bytes.
    return new LicenseSessionDeactivateResult(FfiConverterBoolean.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterOptionalULong.INSTANCE.read(buf), null);
  }

  @Override
  public void write(LicenseSessionDeactivateResult value, ByteBuffer buf) {
    FfiConverterBoolean.INSTANCE.write(value.getDeactivated(), buf);
    // The session version goes through the plain ULong converter, with no presence marker, while
    // deactivatedAt on the next line uses the optional form.
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSessionVersion_s_VKNKU(), buf);
    FfiConverterOptionalULong.INSTANCE.write(value.getDeactivatedAt_6VbMDqA(), buf);
  }
}
