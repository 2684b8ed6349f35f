/*
 * Converts LicenseSessionCheckAction to and from a 4-byte int that holds the constant's ordinal
 * plus one, through the single shared INSTANCE. write stores ordinal + 1 and read subtracts one
 * before indexing values(). allocationSize_I7RO_PI reports the fixed 4 bytes that putInt takes.
 * The lift and lower overrides only forward to the FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeLicenseSessionCheckAction implements FfiConverterRustBuffer<LicenseSessionCheckAction> {

  public static final FfiConverterTypeLicenseSessionCheckAction INSTANCE = new FfiConverterTypeLicenseSessionCheckAction();

  private FfiConverterTypeLicenseSessionCheckAction() {}

  @Override
  public long allocationSize_I7RO_PI(LicenseSessionCheckAction value) {
    return 4L;
  }

  @Override
  public RustBuffer.ByValue lower(LicenseSessionCheckAction value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(LicenseSessionCheckAction value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public LicenseSessionCheckAction lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public LicenseSessionCheckAction liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public LicenseSessionCheckAction read(ByteBuffer buf) {
    // Enum values are written 1-based
    int index = buf.getInt();
    LicenseSessionCheckAction[] values = LicenseSessionCheckAction.values();
    try {
      // A stored 1 maps to values[0], the first constant. A stored 0, a negative number or
      // anything above values().length gives an out-of-range index and lands in the catch.
      return values[index - 1];
    }
    catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      // This line runs only if Failures.fail returns, and the caller then gets null instead of a
      // constant.
      return null;
    }
  }

  @Override
  public void write(LicenseSessionCheckAction value, ByteBuffer buf) {
    // This must stay the exact inverse of read: the offset of one here is what read's index - 1
    // removes. Reordering the enum's constants changes the numbers that are produced.
    buf.putInt(value.ordinal() + 1);
  }
}
