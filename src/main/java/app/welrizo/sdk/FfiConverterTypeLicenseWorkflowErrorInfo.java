/*
 * Serializes LicenseWorkflowErrorInfo as an optional long code, an optional string subcode, a
 * required string message and optional activation denial details. All three methods walk the
 * fields in the same order, so read reproduces what write emitted. Adding or reordering a field
 * means changing allocationSize, read and write together.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseWorkflowErrorInfo
    implements FfiConverterRustBuffer<LicenseWorkflowErrorInfo> {
  public static final FfiConverterTypeLicenseWorkflowErrorInfo INSTANCE = new FfiConverterTypeLicenseWorkflowErrorInfo();

  private FfiConverterTypeLicenseWorkflowErrorInfo() {
  };

  @Override
  public long allocationSize(LicenseWorkflowErrorInfo value) {
    return 0L + FfiConverterOptionalLong.INSTANCE.allocationSize(value.getCode())
        + FfiConverterOptionalString.INSTANCE.allocationSize(value.getSubcode())
        + FfiConverterString.INSTANCE.allocationSize(value.getMessage())
        + FfiConverterOptionalTypeLicenseActivationDenialDetails.INSTANCE
            .allocationSize(value.getActivationDenial());
  }

  @Override
  public LicenseWorkflowErrorInfo read(ByteBuffer buffer) {
    // Arguments are read left to right, matching the order of the write calls below.
    return new LicenseWorkflowErrorInfo(
        FfiConverterOptionalLong.INSTANCE.read(buffer),
        FfiConverterOptionalString.INSTANCE.read(buffer),
        FfiConverterString.INSTANCE.read(buffer),
        FfiConverterOptionalTypeLicenseActivationDenialDetails.INSTANCE.read(buffer));
  }

  @Override
  public void write(LicenseWorkflowErrorInfo value, ByteBuffer buf) {
    FfiConverterOptionalLong.INSTANCE.write(value.getCode(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getSubcode(), buf);
    FfiConverterString.INSTANCE.write(value.getMessage(), buf);
    FfiConverterOptionalTypeLicenseActivationDenialDetails.INSTANCE.write(value.getActivationDenial(), buf);
  }
}
