/*
 * Maps each UpsertSource enum constant to a 4-byte int equal to its ordinal plus one, so the first
 * constant is written as 1.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeUpsertSource implements FfiConverterRustBuffer<UpsertSource> {
  public static final FfiConverterTypeUpsertSource INSTANCE = new FfiConverterTypeUpsertSource();

  private FfiConverterTypeUpsertSource() {}

  @Override
  public long allocationSize_I7RO_PI(UpsertSource value) {
    return 4L;
  }

  @Override
  public UpsertSource read(ByteBuffer buf) {
    try {
      // A tag of 0, or one above the constant count, gives a bad array index, which is caught and
      // handed to Failures.fail. Reordering the enum constants changes the wire values.
      return UpsertSource.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
    }
    return null;
  }

  @Override
  public void write(UpsertSource value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
