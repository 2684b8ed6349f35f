/*
 * Maps PulseDeployment constants to a 4-byte int holding one more than the ordinal, and back.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypePulseDeployment implements FfiConverterRustBuffer<PulseDeployment> {
  public static final FfiConverterTypePulseDeployment INSTANCE = new FfiConverterTypePulseDeployment();

  private FfiConverterTypePulseDeployment() {}

  @Override
  public PulseDeployment read(ByteBuffer buf) {
    try {
      // Undoes the +1 from write: a stored 1 gives index 0, the first constant. A stored 0, or a
      // number above the constant count, is out of range and lands in the catch below.
      return PulseDeployment.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(PulseDeployment value) {
    return 4L;
  }

  @Override
  public void write(PulseDeployment value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
