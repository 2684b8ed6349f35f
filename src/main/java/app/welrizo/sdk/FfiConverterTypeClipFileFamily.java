/*
 * Maps ClipFileFamily constants to and from a 4-byte tag that counts from 1. write sends the
 * ordinal plus one, and read indexes values() with the tag minus one, so the order in which the
 * constants are declared fixes the wire values.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeClipFileFamily implements FfiConverterRustBuffer<ClipFileFamily> {
  public static final FfiConverterTypeClipFileFamily INSTANCE = new FfiConverterTypeClipFileFamily();

  private FfiConverterTypeClipFileFamily() {}

  @Override
  public ClipFileFamily read(ByteBuffer buf) {
    try {
      // Tag 1 gives values()[0]. Tag 0, a negative tag, or one above the constant count throws
      // ArrayIndexOutOfBoundsException, which the IndexOutOfBoundsException handler catches.
      return ClipFileFamily.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public void write(ClipFileFamily value, ByteBuffer target) {
    target.putInt(value.ordinal() + 1);
  }

  @Override
  public long allocationSize_I7RO_PI(ClipFileFamily value) {
    // Every family takes exactly the 4 bytes of its tag.
    return 4L;
  }

  @Override
  public RustBuffer.ByValue lower(ClipFileFamily value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(ClipFileFamily value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public ClipFileFamily lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public ClipFileFamily liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }
}
