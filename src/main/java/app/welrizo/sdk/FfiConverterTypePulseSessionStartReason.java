/*
 * Converts PulseSessionStartReason to and from a 4-byte int holding the ordinal plus one.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypePulseSessionStartReason implements FfiConverterRustBuffer<PulseSessionStartReason> {
  public static final FfiConverterTypePulseSessionStartReason INSTANCE = new FfiConverterTypePulseSessionStartReason();

  private FfiConverterTypePulseSessionStartReason() {}

  @Override
  public PulseSessionStartReason read(ByteBuffer buf) {
    try {
      // getInt consumes four bytes even when the index turns out invalid, so the buffer position
      // has already moved by the time the catch runs.
      return PulseSessionStartReason.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(PulseSessionStartReason value) {
    // Matches the four bytes that putInt in write produces.
    return 4L;
  }

  @Override
  public void write(PulseSessionStartReason value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
