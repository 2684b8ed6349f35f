/*
 * Serializes a LicenseSessionCheckResult as seven fields placed back to back with no tags or
 * lengths between them: status, action, versions, optional session, optional license details,
 * optional failure reason and optional message. Each field goes through its own converter's
 * INSTANCE, so the byte layout comes only from the order of the calls. allocationSize_I7RO_PI,
 * read and write must therefore name the fields in the same sequence. Status and action each take
 * the 4 bytes of their enum converters.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseSessionCheckResult implements FfiConverterRustBuffer<LicenseSessionCheckResult> {

  public static final FfiConverterTypeLicenseSessionCheckResult INSTANCE = new FfiConverterTypeLicenseSessionCheckResult();

  private FfiConverterTypeLicenseSessionCheckResult() {}

  @Override
  public long allocationSize_I7RO_PI(LicenseSessionCheckResult value) {
    // The size is the sum of each field converter's own size, so it must cover exactly the fields
    // that write emits. If a field were added to write but not here, the reported size would fall
    // short of the bytes written.
    return ((((((FfiConverterTypeLicenseSessionStatus.INSTANCE.allocationSize_I7RO_PI(value.getStatus()) + FfiConverterTypeLicenseSessionCheckAction.INSTANCE.allocationSize_I7RO_PI(value.getAction())) + FfiConverterTypeLicenseSessionVersions.INSTANCE.allocationSize_I7RO_PI(value.getVersions())) + FfiConverterOptionalTypeLicenseSessionInfo.INSTANCE.allocationSize_I7RO_PI(value.getSession())) + FfiConverterOptionalTypeLicenseDetails.INSTANCE.allocationSize_I7RO_PI(value.getLicense())) + FfiConverterOptionalTypeLicenseSessionRefreshFailureReason.INSTANCE.allocationSize_I7RO_PI(value.getFailureReason())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMessage()));
  }

  @Override
  public RustBuffer.ByValue lower(LicenseSessionCheckResult value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(LicenseSessionCheckResult value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public LicenseSessionCheckResult lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public LicenseSessionCheckResult liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public LicenseSessionCheckResult read(ByteBuffer buf) {
    // Java evaluates these arguments left to right, so each read consumes the buffer in the order
    // write filled it. The constructor's parameter order has to match that sequence.
    return new LicenseSessionCheckResult(FfiConverterTypeLicenseSessionStatus.INSTANCE.read(buf), FfiConverterTypeLicenseSessionCheckAction.INSTANCE.read(buf), FfiConverterTypeLicenseSessionVersions.INSTANCE.read(buf), FfiConverterOptionalTypeLicenseSessionInfo.INSTANCE.read(buf), FfiConverterOptionalTypeLicenseDetails.INSTANCE.read(buf), FfiConverterOptionalTypeLicenseSessionRefreshFailureReason.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
  }

  @Override
  public void write(LicenseSessionCheckResult value, ByteBuffer buf) {
    // The order of these seven calls is the format that read relies on. Swapping two lines would
    // make read decode bytes into the wrong fields, because nothing in the buffer marks where a
    // field starts.
    FfiConverterTypeLicenseSessionStatus.INSTANCE.write(value.getStatus(), buf);
    FfiConverterTypeLicenseSessionCheckAction.INSTANCE.write(value.getAction(), buf);
    FfiConverterTypeLicenseSessionVersions.INSTANCE.write(value.getVersions(), buf);
    FfiConverterOptionalTypeLicenseSessionInfo.INSTANCE.write(value.getSession(), buf);
    FfiConverterOptionalTypeLicenseDetails.INSTANCE.write(value.getLicense(), buf);
    FfiConverterOptionalTypeLicenseSessionRefreshFailureReason.INSTANCE.write(value.getFailureReason(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getMessage(), buf);
  }
}
