/*
 * Maps CleanupMode constants to and from a 4-byte int in a ByteBuffer, counting from 1 rather than
 * 0, through one stateless shared INSTANCE.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeCleanupMode implements FfiConverterRustBuffer<CleanupMode> {
  public static final FfiConverterTypeCleanupMode INSTANCE = new FfiConverterTypeCleanupMode();

  private FfiConverterTypeCleanupMode() {}

  @Override
  public long allocationSize_I7RO_PI(CleanupMode value) {
    value.getClass();
    return 4L;
  }

  @Override
  public CleanupMode read(ByteBuffer buf) {
    buf.getClass();
    // Wire value 1 reads as values()[0]; an int of 0 or above the constant count falls outside the
    // array and goes to Failures.fail.
    try {
      // Enum values are written 1-based
      return CleanupMode.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
    }
    return null;
  }

  @Override
  public void write(CleanupMode value, ByteBuffer buf) {
    value.getClass();
    buf.getClass();
    // The first constant is written as 1, which matches read.
    buf.putInt(value.ordinal() + 1);
  }
}
