/*
 * Converts NearbyNotAttemptedReason constants to and from a 4-byte int tag that is the ordinal
 * plus one, so adding, removing or reordering constants changes the tags.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeNearbyNotAttemptedReason implements FfiConverterRustBuffer<NearbyNotAttemptedReason> {
  public static final FfiConverterTypeNearbyNotAttemptedReason INSTANCE = new FfiConverterTypeNearbyNotAttemptedReason();

  private FfiConverterTypeNearbyNotAttemptedReason() {
  }

  @Override
  public NearbyNotAttemptedReason read(ByteBuffer buf) {
    try {
      // A tag of 1 yields the first constant, while a tag of 0 or one beyond the last constant
      // throws and is caught.
      return NearbyNotAttemptedReason.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(NearbyNotAttemptedReason value) {
    long sizeForDiscriminator = 4L;
    return sizeForDiscriminator;
  }

  @Override
  public void write(NearbyNotAttemptedReason value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
