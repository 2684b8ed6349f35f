/*
 * Converts PulseSubscriptionTier to and from a byte buffer as one 4-byte int tag equal to the
 * constant's ordinal plus one, so the first constant travels as 1. Size, read and write all keep
 * to that 4-byte width.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.Objects;


public final class FfiConverterTypePulseSubscriptionTier implements FfiConverterRustBuffer<PulseSubscriptionTier> {
  public static final FfiConverterTypePulseSubscriptionTier INSTANCE = new FfiConverterTypePulseSubscriptionTier();

  private FfiConverterTypePulseSubscriptionTier() {
  }

  @Override
  public long allocationSize_I7RO_PI(PulseSubscriptionTier value) {
    Objects.requireNonNull(value, "value must not be null");
    return 4L;
  }

  @Override
  public PulseSubscriptionTier read(java.nio.ByteBuffer buf) {
    Objects.requireNonNull(buf, "buf must not be null");
    try {
      // A tag of 0 gives index -1, and a tag past the last constant overruns the array; both raise
      // an exception handled by the catch below.
      return PulseSubscriptionTier.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public void write(PulseSubscriptionTier value, java.nio.ByteBuffer buf) {
    Objects.requireNonNull(value, "value must not be null");
    Objects.requireNonNull(buf, "buf must not be null");
    // The tag comes from declaration order, so reordering the enum's constants changes what each
    // stored tag means.
    buf.putInt(value.ordinal() + 1);
  }
}
