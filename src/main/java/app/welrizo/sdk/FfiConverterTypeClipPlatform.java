/*
 * Encodes a ClipPlatform enum constant as a fixed 4-byte int tag equal to its ordinal plus one,
 * and decodes that tag back to the constant.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeClipPlatform
  implements FfiConverterRustBuffer<ClipPlatform> {
  public static final FfiConverterTypeClipPlatform INSTANCE = new FfiConverterTypeClipPlatform();

  private FfiConverterTypeClipPlatform() {
  }

  @Override
  public long allocationSize_I7RO_PI(final ClipPlatform value) {
    value.getClass();
    return 4L;
  }

  @Override
  public ClipPlatform read(final ByteBuffer buf) {
    buf.getClass();
    try {
      // Tag 1 maps to values()[0]. A tag of 0, or one above the constant count, indexes out of
      // range and reaches the catch.
      return ClipPlatform.values()[buf.getInt() - 1];
    } catch (final IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public void write(final ClipPlatform value, final ByteBuffer buf) {
    value.getClass();
    buf.getClass();
    buf.putInt(value.ordinal() + 1);
  }
}
