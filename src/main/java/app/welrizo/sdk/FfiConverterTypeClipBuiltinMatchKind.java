/*
 * Converts ClipBuiltinMatchKind constants to and from a 4-byte int in a ByteBuffer, with wire
 * values starting at 1.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeClipBuiltinMatchKind implements FfiConverterRustBuffer<ClipBuiltinMatchKind> {
  public static final FfiConverterTypeClipBuiltinMatchKind INSTANCE = new FfiConverterTypeClipBuiltinMatchKind();

  private FfiConverterTypeClipBuiltinMatchKind() {}

  @Override
  public long allocationSize_I7RO_PI(ClipBuiltinMatchKind value) {
    value.getClass();
    // Every constant takes a fixed 4 bytes, the size of the int that write puts.
    return 4L;
  }

  @Override
  public ClipBuiltinMatchKind read(ByteBuffer buf) {
    buf.getClass();
    // Zero, negative or oversized ints raise IndexOutOfBoundsException from the array lookup and
    // are reported through Failures.fail.
    try {
      // Enum values are written 1-based
      return ClipBuiltinMatchKind.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
    }
    return null;
  }

  @Override
  public void write(ClipBuiltinMatchKind value, ByteBuffer buf) {
    value.getClass();
    buf.getClass();
    buf.putInt(value.ordinal() + 1);
  }
}
