/*
 * Maps ClipFilterAction constants to and from a 4-byte tag that counts from 1. write sends the
 * ordinal plus one, and read looks up values() at the tag minus one, so reordering the enum
 * constants changes their wire values.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeClipFilterAction implements FfiConverterRustBuffer<ClipFilterAction> {
  public static final FfiConverterTypeClipFilterAction INSTANCE = new FfiConverterTypeClipFilterAction();

  private FfiConverterTypeClipFilterAction() {}

  @Override
  public ClipFilterAction read(ByteBuffer buf) {
    try {
      // For example, tag 2 becomes the second declared constant. Tag 0, or one past the last
      // constant, throws ArrayIndexOutOfBoundsException, which is caught as
      // IndexOutOfBoundsException.
      return ClipFilterAction.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public void write(ClipFilterAction value, ByteBuffer target) {
    target.putInt(value.ordinal() + 1);
  }

  @Override
  public long allocationSize_I7RO_PI(ClipFilterAction value) {
    // Each action always takes 4 bytes.
    return 4L;
  }

  @Override
  public RustBuffer.ByValue lower(ClipFilterAction value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(ClipFilterAction value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public ClipFilterAction lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public ClipFilterAction liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }
}
