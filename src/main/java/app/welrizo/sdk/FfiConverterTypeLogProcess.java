/*
 * Encodes LogProcess values as a 4-byte int tag equal to the ordinal plus one and decodes them
 * back, so read and write must agree on that offset.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeLogProcess implements FfiConverterRustBuffer<LogProcess> {
  public static final FfiConverterTypeLogProcess INSTANCE = new FfiConverterTypeLogProcess();

  private FfiConverterTypeLogProcess() {
  }

  @Override
  public LogProcess read(ByteBuffer buf) {
    try {
      // Tag 1 maps to index 0, while tag 0 or any tag past the last constant throws, and the catch
      // reports it.
      return LogProcess.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(LogProcess value) {
    long sizeForDiscriminator = 4L;
    return sizeForDiscriminator;
  }

  @Override
  public void write(LogProcess value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
