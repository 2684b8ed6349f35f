/*
 * Converts QuickCopyChannel to and from a byte buffer as a 4-byte int tag of ordinal plus one, so
 * the first constant is written as 1 and read back from 1.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.Objects;


public final class FfiConverterTypeQuickCopyChannel implements FfiConverterRustBuffer<QuickCopyChannel> {
  public static final FfiConverterTypeQuickCopyChannel INSTANCE = new FfiConverterTypeQuickCopyChannel();

  private FfiConverterTypeQuickCopyChannel() {
  }

  @Override
  public long allocationSize_I7RO_PI(QuickCopyChannel value) {
    Objects.requireNonNull(value, "value must not be null");
    return 4L;
  }

  @Override
  public QuickCopyChannel read(java.nio.ByteBuffer buf) {
    Objects.requireNonNull(buf, "buf must not be null");
    try {
      // A tag of 0 yields index -1, whose ArrayIndexOutOfBoundsException is an
      // IndexOutOfBoundsException and so lands in the catch.
      return QuickCopyChannel.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public void write(QuickCopyChannel value, java.nio.ByteBuffer buf) {
    Objects.requireNonNull(value, "value must not be null");
    Objects.requireNonNull(buf, "buf must not be null");
    // Reordering the enum's constants changes the tag each one writes.
    buf.putInt(value.ordinal() + 1);
  }
}
