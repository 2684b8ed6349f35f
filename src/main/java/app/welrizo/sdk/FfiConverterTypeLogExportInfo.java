/*
 * Serializes LogExportInfo as three optional strings, app version, OS version and device id. The
 * same fixed order is used for sizing, reading and writing.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLogExportInfo implements FfiConverterRustBuffer<LogExportInfo> {
  public static final FfiConverterTypeLogExportInfo INSTANCE = new FfiConverterTypeLogExportInfo();

  private FfiConverterTypeLogExportInfo() {
  };

  @Override
  public long allocationSize(LogExportInfo value) {
    return 0L + FfiConverterOptionalString.INSTANCE.allocationSize(value.getAppVersion())
        + FfiConverterOptionalString.INSTANCE.allocationSize(value.getOsVersion())
        + FfiConverterOptionalString.INSTANCE.allocationSize(value.getDeviceId());
  }

  @Override
  public LogExportInfo read(ByteBuffer buffer) {
    // All three fields are optional strings and the buffer carries no field names. Data written
    // with the fields in another order would still read without error, but with the values
    // swapped.
    return new LogExportInfo(
        FfiConverterOptionalString.INSTANCE.read(buffer),
        FfiConverterOptionalString.INSTANCE.read(buffer),
        FfiConverterOptionalString.INSTANCE.read(buffer));
  }

  @Override
  public void write(LogExportInfo value, ByteBuffer buf) {
    FfiConverterOptionalString.INSTANCE.write(value.getAppVersion(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getOsVersion(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getDeviceId(), buf);
  }
}
