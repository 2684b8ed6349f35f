/*
 * Converts QuickInputMode to and from a byte buffer as a 4-byte int tag equal to the ordinal plus
 * one, so the first constant is 1 on the wire.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.Objects;


public final class FfiConverterTypeQuickInputMode implements FfiConverterRustBuffer<QuickInputMode> {
  public static final FfiConverterTypeQuickInputMode INSTANCE = new FfiConverterTypeQuickInputMode();

  private FfiConverterTypeQuickInputMode() {
  }

  @Override
  public long allocationSize_I7RO_PI(QuickInputMode value) {
    Objects.requireNonNull(value, "value must not be null");
    return 4L;
  }

  @Override
  public QuickInputMode read(java.nio.ByteBuffer buf) {
    Objects.requireNonNull(buf, "buf must not be null");
    try {
      // A tag of 0 gives index -1, and a tag above the constant count overruns the array; either
      // case is caught below.
      return QuickInputMode.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public void write(QuickInputMode value, java.nio.ByteBuffer buf) {
    Objects.requireNonNull(value, "value must not be null");
    Objects.requireNonNull(buf, "buf must not be null");
    // Reordering the enum's constants would change the tag each one writes.
    buf.putInt(value.ordinal() + 1);
  }
}
