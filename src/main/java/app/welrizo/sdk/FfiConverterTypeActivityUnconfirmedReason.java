/*
 * Maps ActivityUnconfirmedReason constants to and from a 4-byte integer equal to the constant's
 * ordinal plus one, so every value takes exactly 4 bytes. Reordering or inserting constants in the
 * enum changes the number each one is written as. The lower and lift overrides delegate to the
 * FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeActivityUnconfirmedReason implements FfiConverterRustBuffer<ActivityUnconfirmedReason> {
  public static final FfiConverterTypeActivityUnconfirmedReason INSTANCE = new FfiConverterTypeActivityUnconfirmedReason();

  private FfiConverterTypeActivityUnconfirmedReason() {}

  @Override
  public RustBuffer.ByValue lower(ActivityUnconfirmedReason value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(ActivityUnconfirmedReason value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public ActivityUnconfirmedReason lift(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.super.lift(buf);
  }

  @Override
  public ActivityUnconfirmedReason liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(buf);
  }

  @Override
  public ActivityUnconfirmedReason read(ByteBuffer buf) {
    try {
      // Tag 1 selects the first constant. A tag of 0 gives index -1, and a tag past the last
      // constant gives an index that is too large; both throw ArrayIndexOutOfBoundsException,
      // which is caught below through its superclass.
      return ActivityUnconfirmedReason.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      // The exception is passed to Failures.fail as the cause; null is returned only if that call
      // comes back.
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(ActivityUnconfirmedReason value) {
    return 4L;
  }

  @Override
  public void write(ActivityUnconfirmedReason value, ByteBuffer buf) {
    // The inverse of read: the first constant, at ordinal 0, is written as 1.
    buf.putInt(value.ordinal() + 1);
  }
}
