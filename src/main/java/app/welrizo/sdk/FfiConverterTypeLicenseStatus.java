/*
 * Maps LicenseStatus to and from a 4-byte int that holds the constant's ordinal plus one.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeLicenseStatus implements FfiConverterRustBuffer<LicenseStatus> {
  public static final FfiConverterTypeLicenseStatus INSTANCE = new FfiConverterTypeLicenseStatus();

  private FfiConverterTypeLicenseStatus() {
  };

  @Override
  public long allocationSize(LicenseStatus value) {
    return 4L;
  }

  @Override
  public LicenseStatus read(ByteBuffer buffer) {
    try {
      // A stored 1 selects values()[0]. A 0, a negative value or a number above the constant count
      // throws an index exception, which goes to Failures.fail, after which null is returned.
      return LicenseStatus.values()[buffer.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public void write(LicenseStatus value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
