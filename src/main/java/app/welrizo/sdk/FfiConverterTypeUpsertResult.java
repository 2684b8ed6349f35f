/*
 * Maps each UpsertResult enum constant to a 4-byte int equal to its ordinal plus one, so the first
 * constant is written as 1.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeUpsertResult implements FfiConverterRustBuffer<UpsertResult> {
  public static final FfiConverterTypeUpsertResult INSTANCE = new FfiConverterTypeUpsertResult();

  private FfiConverterTypeUpsertResult() {}

  @Override
  public long allocationSize_I7RO_PI(UpsertResult value) {
    return 4L;
  }

  @Override
  public UpsertResult read(ByteBuffer buf) {
    try {
      // A tag of 0, or one above the constant count, gives a negative or too-large index, which is
      // caught and passed to Failures.fail. Reordering the enum constants changes the encoding.
      return UpsertResult.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
    }
    return null;
  }

  @Override
  public void write(UpsertResult value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
