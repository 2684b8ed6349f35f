/*
 * Converts LicenseSessionStatus to and from a 4-byte int equal to the ordinal plus one, via one
 * shared INSTANCE. The check result, the refresh result and the session info converters each use
 * it for their status field. read maps the number back by subtracting one and indexing values().
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeLicenseSessionStatus implements FfiConverterRustBuffer<LicenseSessionStatus> {

  public static final FfiConverterTypeLicenseSessionStatus INSTANCE = new FfiConverterTypeLicenseSessionStatus();

  private FfiConverterTypeLicenseSessionStatus() {}

  @Override
  public long allocationSize_I7RO_PI(LicenseSessionStatus value) {
    return 4L;
  }

  @Override
  public RustBuffer.ByValue lower(LicenseSessionStatus value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(LicenseSessionStatus value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public LicenseSessionStatus lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public LicenseSessionStatus liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public LicenseSessionStatus read(ByteBuffer buf) {
    // Enum values are written 1-based
    int index = buf.getInt();
    LicenseSessionStatus[] values = LicenseSessionStatus.values();
    try {
      // A stored 1 gives the first constant. A stored 0 or a number past the last constant is out
      // of range and is caught.
      return values[index - 1];
    }
    catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      // This is reached only if Failures.fail returns, and read then gives null.
      return null;
    }
  }

  @Override
  public void write(LicenseSessionStatus value, ByteBuffer buf) {
    // The offset of one matches read's index - 1. The output follows the enum's ordinal order, so
    // reordering its constants changes the encoding.
    buf.putInt(value.ordinal() + 1);
  }
}
