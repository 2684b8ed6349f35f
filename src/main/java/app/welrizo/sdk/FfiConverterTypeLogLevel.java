/*
 * Maps LogLevel to a 4-byte int equal to the ordinal plus one, so the first constant is written as
 * 1.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeLogLevel implements FfiConverterRustBuffer<LogLevel> {
  public static final FfiConverterTypeLogLevel INSTANCE = new FfiConverterTypeLogLevel();

  private FfiConverterTypeLogLevel() {
  };

  @Override
  public long allocationSize(LogLevel value) {
    return 4L;
  }

  @Override
  public LogLevel read(ByteBuffer buffer) {
    try {
      // The minus one undoes the offset added by write. A value outside 1 to values().length is
      // caught and passed to Failures.fail, after which null is returned.
      return LogLevel.values()[buffer.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public void write(LogLevel value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
