/*
 * Serializes a LicenseSessionRefreshResult as seven fields laid end to end: status, versions,
 * optional session token, optional session info, optional license details, optional failure reason
 * and optional message. Each field is handed to its own converter's INSTANCE, and only the order
 * of those calls defines the layout. allocationSize_I7RO_PI, read and write must agree field by
 * field. The session info inside it is laid out by the LicenseSessionInfo converter.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseSessionRefreshResult implements FfiConverterRustBuffer<LicenseSessionRefreshResult> {

  public static final FfiConverterTypeLicenseSessionRefreshResult INSTANCE = new FfiConverterTypeLicenseSessionRefreshResult();

  private FfiConverterTypeLicenseSessionRefreshResult() {}

  @Override
  public long allocationSize_I7RO_PI(LicenseSessionRefreshResult value) {
    // This adds the seven field sizes. It must account for the same fields, with the same
    // converters, as write; otherwise the size it reports no longer matches what write puts in the
    // buffer.
    return ((((((FfiConverterTypeLicenseSessionStatus.INSTANCE.allocationSize_I7RO_PI(value.getStatus()) + FfiConverterTypeLicenseSessionVersions.INSTANCE.allocationSize_I7RO_PI(value.getVersions())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getLicenseSessionToken())) + FfiConverterOptionalTypeLicenseSessionInfo.INSTANCE.allocationSize_I7RO_PI(value.getSession())) + FfiConverterOptionalTypeLicenseDetails.INSTANCE.allocationSize_I7RO_PI(value.getLicense())) + FfiConverterOptionalTypeLicenseSessionRefreshFailureReason.INSTANCE.allocationSize_I7RO_PI(value.getFailureReason())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMessage()));
  }

  @Override
  public RustBuffer.ByValue lower(LicenseSessionRefreshResult value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(LicenseSessionRefreshResult value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public LicenseSessionRefreshResult lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public LicenseSessionRefreshResult liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public LicenseSessionRefreshResult read(ByteBuffer buf) {
    // The buffer is read in the order the arguments are evaluated, left to right, which matches
    // write. The constructor expects its parameters in this same order.
    return new LicenseSessionRefreshResult(FfiConverterTypeLicenseSessionStatus.INSTANCE.read(buf), FfiConverterTypeLicenseSessionVersions.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalTypeLicenseSessionInfo.INSTANCE.read(buf), FfiConverterOptionalTypeLicenseDetails.INSTANCE.read(buf), FfiConverterOptionalTypeLicenseSessionRefreshFailureReason.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
  }

  @Override
  public void write(LicenseSessionRefreshResult value, ByteBuffer buf) {
    // This sequence of seven writes is the format that read decodes. Moving or dropping a line
    // shifts every later field for the reader.
    FfiConverterTypeLicenseSessionStatus.INSTANCE.write(value.getStatus(), buf);
    FfiConverterTypeLicenseSessionVersions.INSTANCE.write(value.getVersions(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getLicenseSessionToken(), buf);
    FfiConverterOptionalTypeLicenseSessionInfo.INSTANCE.write(value.getSession(), buf);
    FfiConverterOptionalTypeLicenseDetails.INSTANCE.write(value.getLicense(), buf);
    FfiConverterOptionalTypeLicenseSessionRefreshFailureReason.INSTANCE.write(value.getFailureReason(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getMessage(), buf);
  }
}
