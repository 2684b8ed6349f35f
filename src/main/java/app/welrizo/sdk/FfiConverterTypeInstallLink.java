/*
 * Serializes InstallLink as three optional strings, id, slug and version, laid out back to back
 * with no tag or length prefix for the record itself.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeInstallLink implements FfiConverterRustBuffer<InstallLink> {
  public static final FfiConverterTypeInstallLink INSTANCE = new FfiConverterTypeInstallLink();

  private FfiConverterTypeInstallLink() {}

  @Override
  public long allocationSize_I7RO_PI(InstallLink value) {
    // The record's size is the sum of its three fields, each sized by FfiConverterOptionalString.
    return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getId())
      + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSlug())
      + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getVersion());
  }

  @Override
  public void write(InstallLink value, ByteBuffer buf) {
    FfiConverterOptionalString.INSTANCE.write(value.getId(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getSlug(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getVersion(), buf);
  }

  @Override
  public InstallLink read(ByteBuffer buf) {
    // Java evaluates constructor arguments left to right, so the three reads consume id, slug and
    // version in the order write emitted them; swapping two of them here would swap those fields
    // silently.
    return new InstallLink(
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf)
    );
  }
}
