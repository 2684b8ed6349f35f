/*
 * Converts LicenseSessionDeactivateReason to and from a 4-byte int that holds the constant's
 * ordinal plus one, using one shared INSTANCE. read reverses write by subtracting one and indexing
 * values(), and the size is always the 4 bytes of an int. The lift and lower overrides pass
 * straight through to the FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeLicenseSessionDeactivateReason implements FfiConverterRustBuffer<LicenseSessionDeactivateReason> {

  public static final FfiConverterTypeLicenseSessionDeactivateReason INSTANCE = new FfiConverterTypeLicenseSessionDeactivateReason();

  private FfiConverterTypeLicenseSessionDeactivateReason() {}

  @Override
  public long allocationSize_I7RO_PI(LicenseSessionDeactivateReason value) {
    return 4L;
  }

  @Override
  public RustBuffer.ByValue lower(LicenseSessionDeactivateReason value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(LicenseSessionDeactivateReason value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public LicenseSessionDeactivateReason lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public LicenseSessionDeactivateReason liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public LicenseSessionDeactivateReason read(ByteBuffer buf) {
    // Enum values are written 1-based
    int index = buf.getInt();
    LicenseSessionDeactivateReason[] values = LicenseSessionDeactivateReason.values();
    try {
      // With three constants, stored values 1 to 3 map to indexes 0 to 2. A stored 0 gives index
      // -1, and 4 gives index 3; both throw and are caught below.
      return values[index - 1];
    }
    catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      // This is reached only when Failures.fail returns normally, and read then yields null rather
      // than a constant.
      return null;
    }
  }

  @Override
  public void write(LicenseSessionDeactivateReason value, ByteBuffer buf) {
    // The plus one here pairs with read's minus one. Changing either side alone would shift every
    // decoded constant by one place.
    buf.putInt(value.ordinal() + 1);
  }
}
