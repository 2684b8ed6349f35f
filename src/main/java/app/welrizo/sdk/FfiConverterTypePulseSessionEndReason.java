/*
 * Turns a PulseSessionEndReason into a 4-byte int of its ordinal plus one and back, with
 * out-of-range ints sent to Failures.fail.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypePulseSessionEndReason implements FfiConverterRustBuffer<PulseSessionEndReason> {
  public static final FfiConverterTypePulseSessionEndReason INSTANCE = new FfiConverterTypePulseSessionEndReason();

  private FfiConverterTypePulseSessionEndReason() {}

  @Override
  public PulseSessionEndReason read(ByteBuffer buf) {
    try {
      // For example, a stored 3 selects values()[2], the third constant.
      return PulseSessionEndReason.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(PulseSessionEndReason value) {
    // Constant because write always emits one int via putInt, whatever the value.
    return 4L;
  }

  @Override
  public void write(PulseSessionEndReason value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
