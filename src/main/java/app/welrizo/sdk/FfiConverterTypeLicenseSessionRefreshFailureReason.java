/*
 * Converts LicenseSessionRefreshFailureReason to and from a 4-byte int holding the constant's
 * ordinal plus one, through the shared INSTANCE. The optional failure-reason fields in the check
 * and refresh results are also carried in this code. read turns the stored number back into a
 * constant by subtracting one and indexing values().
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeLicenseSessionRefreshFailureReason implements FfiConverterRustBuffer<LicenseSessionRefreshFailureReason> {

  public static final FfiConverterTypeLicenseSessionRefreshFailureReason INSTANCE = new FfiConverterTypeLicenseSessionRefreshFailureReason();

  private FfiConverterTypeLicenseSessionRefreshFailureReason() {}

  @Override
  public long allocationSize_I7RO_PI(LicenseSessionRefreshFailureReason value) {
    return 4L;
  }

  @Override
  public RustBuffer.ByValue lower(LicenseSessionRefreshFailureReason value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(LicenseSessionRefreshFailureReason value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public LicenseSessionRefreshFailureReason lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public LicenseSessionRefreshFailureReason liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public LicenseSessionRefreshFailureReason read(ByteBuffer buf) {
    // Enum values are written 1-based
    int index = buf.getInt();
    LicenseSessionRefreshFailureReason[] values = LicenseSessionRefreshFailureReason.values();
    try {
      // A stored 2 gives values[1], the second constant. A number outside 1 to values().length
      // throws and is caught, and this includes 0.
      return values[index - 1];
    }
    catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      // This line runs only if Failures.fail does not itself throw, and read then returns null.
      return null;
    }
  }

  @Override
  public void write(LicenseSessionRefreshFailureReason value, ByteBuffer buf) {
    // The one-based numbering produced here is what read expects. Because the number depends on
    // ordinal(), inserting a constant before others renumbers every constant after it.
    buf.putInt(value.ordinal() + 1);
  }
}
