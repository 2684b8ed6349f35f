/*
 * Serializes a LicenseSessionInfo as nine fields in a fixed order, each handled by the converter
 * for its type. The fields are the optional session id, the license id, the optional device
 * identity id, the status enum, the optional issuedAt, the required expiresAt, the optional
 * refreshAfter and refreshBefore, and the versions. The bytes carry no field markers, so
 * allocationSize_I7RO_PI, read and write must keep the same sequence and the same converter for
 * each field. read also passes a tenth constructor argument as null, which write never emits.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseSessionInfo implements FfiConverterRustBuffer<LicenseSessionInfo> {

  public static final FfiConverterTypeLicenseSessionInfo INSTANCE = new FfiConverterTypeLicenseSessionInfo();

  private FfiConverterTypeLicenseSessionInfo() {}

  @Override
  public long allocationSize_I7RO_PI(LicenseSessionInfo value) {
    // The size is the sum of the nine field sizes, in write's order. The status field adds 4 bytes
    // through its enum converter.
    return ((((((((FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSessionId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLicenseId())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDeviceIdentityId())) + FfiConverterTypeLicenseSessionStatus.INSTANCE.allocationSize_I7RO_PI(value.getStatus())) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getIssuedAt_6VbMDqA())) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getExpiresAt_s_VKNKU())) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getRefreshAfter_6VbMDqA())) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getRefreshBefore_6VbMDqA())) + FfiConverterTypeLicenseSessionVersions.INSTANCE.allocationSize_I7RO_PI(value.getVersions()));
  }

  @Override
  public RustBuffer.ByValue lower(LicenseSessionInfo value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(LicenseSessionInfo value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public LicenseSessionInfo lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public LicenseSessionInfo liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public LicenseSessionInfo read(ByteBuffer buf) {
    // The arguments run left to right, so the buffer is consumed in write's order. The trailing
    // null fills the constructor's tenth parameter, which has no bytes in the encoding.
    return new LicenseSessionInfo(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterTypeLicenseSessionStatus.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterTypeLicenseSessionVersions.INSTANCE.read(buf), null);
  }

  @Override
  public void write(LicenseSessionInfo value, ByteBuffer buf) {
    // The session id and the device identity id are optional strings, but the license id on the
    // next line uses the plain string converter with no presence marker.
    FfiConverterOptionalString.INSTANCE.write(value.getSessionId(), buf);
    FfiConverterString.INSTANCE.write(value.getLicenseId(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getDeviceIdentityId(), buf);
    FfiConverterTypeLicenseSessionStatus.INSTANCE.write(value.getStatus(), buf);
    FfiConverterOptionalULong.INSTANCE.write(value.getIssuedAt_6VbMDqA(), buf);
    // expiresAt is the only timestamp written through the plain ULong converter; issuedAt,
    // refreshAfter and refreshBefore go through the optional converter. Changing one of them
    // between the two forms changes the layout for read.
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getExpiresAt_s_VKNKU(), buf);
    FfiConverterOptionalULong.INSTANCE.write(value.getRefreshAfter_6VbMDqA(), buf);
    FfiConverterOptionalULong.INSTANCE.write(value.getRefreshBefore_6VbMDqA(), buf);
    FfiConverterTypeLicenseSessionVersions.INSTANCE.write(value.getVersions(), buf);
  }
}
