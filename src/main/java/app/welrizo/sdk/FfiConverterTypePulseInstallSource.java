/*
 * Writes a PulseInstallSource as a 4-byte int equal to its ordinal plus one, and reads it back by
 * the reverse step.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypePulseInstallSource implements FfiConverterRustBuffer<PulseInstallSource> {
  public static final FfiConverterTypePulseInstallSource INSTANCE = new FfiConverterTypePulseInstallSource();

  private FfiConverterTypePulseInstallSource() {}

  @Override
  public PulseInstallSource read(ByteBuffer buf) {
    try {
      return PulseInstallSource.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      // Reached for a stored value below 1 or above the number of constants. The null return runs
      // only if Failures.fail returns instead of throwing.
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(PulseInstallSource value) {
    return 4L;
  }

  @Override
  public void write(PulseInstallSource value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
