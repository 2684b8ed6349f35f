/*
 * Encodes a PulseReleaseChannel as its ordinal plus one in a 4-byte int, and decodes it by
 * subtracting one and indexing values().
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypePulseReleaseChannel implements FfiConverterRustBuffer<PulseReleaseChannel> {
  public static final FfiConverterTypePulseReleaseChannel INSTANCE = new FfiConverterTypePulseReleaseChannel();

  private FfiConverterTypePulseReleaseChannel() {}

  @Override
  public PulseReleaseChannel read(ByteBuffer buf) {
    try {
      return PulseReleaseChannel.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(PulseReleaseChannel value) {
    return 4L;
  }

  @Override
  public void write(PulseReleaseChannel value, ByteBuffer buf) {
    // Adding one means ordinal 0 is written as 1, so reordering or inserting constants in the enum
    // changes the numbers on the wire.
    buf.putInt(value.ordinal() + 1);
  }
}
