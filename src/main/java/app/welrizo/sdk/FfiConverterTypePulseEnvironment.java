/*
 * Reads and writes a PulseEnvironment as six fields in a fixed order: a deployment enum, two
 * strings, then install source, release channel and subscription tier. Each field is delegated to
 * its own converter. The strings vary in length, so the total size is computed per value. read,
 * allocationSize_I7RO_PI and write must keep the same field order, since the buffer holds no field
 * markers.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePulseEnvironment implements FfiConverterRustBuffer<PulseEnvironment> {
  public static final FfiConverterTypePulseEnvironment INSTANCE = new FfiConverterTypePulseEnvironment();

  private FfiConverterTypePulseEnvironment() {}

  @Override
  public PulseEnvironment read(ByteBuffer buf) {
    // An invalid enum value in one of the enum reads goes to that converter's failure path. That
    // path returns null if Failures.fail returns normally, so a field here may come back null.
    return new PulseEnvironment(
      FfiConverterTypePulseDeployment.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterTypePulseInstallSource.INSTANCE.read(buf),
      FfiConverterTypePulseReleaseChannel.INSTANCE.read(buf),
      FfiConverterTypePulseSubscriptionTier.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize_I7RO_PI(PulseEnvironment value) {
    return (
      FfiConverterTypePulseDeployment.INSTANCE.allocationSize_I7RO_PI(value.getDeployment()) +
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPlatformVersion()) +
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAppVersion()) +
      FfiConverterTypePulseInstallSource.INSTANCE.allocationSize_I7RO_PI(value.getInstallSource()) +
      FfiConverterTypePulseReleaseChannel.INSTANCE.allocationSize_I7RO_PI(value.getReleaseChannel()) +
      FfiConverterTypePulseSubscriptionTier.INSTANCE.allocationSize_I7RO_PI(value.getSubscriptionTier())
    );
  }

  @Override
  public void write(PulseEnvironment value, ByteBuffer buf) {
        FfiConverterTypePulseDeployment.INSTANCE.write(value.getDeployment(), buf);
        FfiConverterString.INSTANCE.write(value.getPlatformVersion(), buf);
        FfiConverterString.INSTANCE.write(value.getAppVersion(), buf);
        FfiConverterTypePulseInstallSource.INSTANCE.write(value.getInstallSource(), buf);
        FfiConverterTypePulseReleaseChannel.INSTANCE.write(value.getReleaseChannel(), buf);
        FfiConverterTypePulseSubscriptionTier.INSTANCE.write(value.getSubscriptionTier(), buf);
  }
}
