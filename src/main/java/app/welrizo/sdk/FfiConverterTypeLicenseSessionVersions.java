/*
 * Serializes LicenseSessionVersions as five unsigned 64-bit values, each handled by
 * FfiConverterULong, in one fixed order shared by allocationSize, read and write. The private
 * constructor leaves the stateless INSTANCE as the only object. read must consume the fields in
 * exactly the order write produces them, or every later value shifts.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseSessionVersions implements FfiConverterRustBuffer<LicenseSessionVersions> {
  public static final FfiConverterTypeLicenseSessionVersions INSTANCE = new FfiConverterTypeLicenseSessionVersions();

  private FfiConverterTypeLicenseSessionVersions() {
  };

  @Override
  public long allocationSize(LicenseSessionVersions value) {
    // The result is the sum of the five field sizes, and it must match the bytes that write puts
    // into buf for the same value.
    return 0L + FfiConverterULong.INSTANCE.allocationSize(value.getLicenseSnapshotVersion_s_VKNKU())
        + FfiConverterULong.INSTANCE.allocationSize(value.getGrantStateVersion_s_VKNKU())
        + FfiConverterULong.INSTANCE.allocationSize(value.getPolicyVersion_s_VKNKU())
        + FfiConverterULong.INSTANCE.allocationSize(value.getRevocationStateVersion_s_VKNKU())
        + FfiConverterULong.INSTANCE.allocationSize(value.getSessionVersion_s_VKNKU());
  }

  @Override
  public LicenseSessionVersions read(ByteBuffer buffer) {
    // the trailing null is the constructor's marker argument
    return new LicenseSessionVersions(
        FfiConverterULong.INSTANCE.readULong(buffer),
        FfiConverterULong.INSTANCE.readULong(buffer),
        FfiConverterULong.INSTANCE.readULong(buffer),
        FfiConverterULong.INSTANCE.readULong(buffer),
        FfiConverterULong.INSTANCE.readULong(buffer),
        null);
  }

  @Override
  public void write(LicenseSessionVersions value, ByteBuffer buf) {
    // The write order is license snapshot, grant state, policy, revocation state, then session.
    // read passes values to the constructor in this same order.
    FfiConverterULong.INSTANCE.write(value.getLicenseSnapshotVersion_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write(value.getGrantStateVersion_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write(value.getPolicyVersion_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write(value.getRevocationStateVersion_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write(value.getSessionVersion_s_VKNKU(), buf);
  }
}
