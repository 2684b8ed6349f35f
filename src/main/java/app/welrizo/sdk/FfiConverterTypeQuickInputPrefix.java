/*
 * Converts QuickInputPrefix to and from a byte buffer as a 4-byte int tag equal to the ordinal
 * plus one, so the first constant is written as 1.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.Objects;


public final class FfiConverterTypeQuickInputPrefix implements FfiConverterRustBuffer<QuickInputPrefix> {
  public static final FfiConverterTypeQuickInputPrefix INSTANCE = new FfiConverterTypeQuickInputPrefix();

  private FfiConverterTypeQuickInputPrefix() {
  }

  @Override
  public long allocationSize_I7RO_PI(QuickInputPrefix value) {
    Objects.requireNonNull(value, "value must not be null");
    return 4L;
  }

  @Override
  public QuickInputPrefix read(java.nio.ByteBuffer buf) {
    Objects.requireNonNull(buf, "buf must not be null");
    try {
      // Tag 0 maps to index -1, and too large a tag runs past the end; both throw an exception
      // that the catch handles.
      return QuickInputPrefix.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public void write(QuickInputPrefix value, java.nio.ByteBuffer buf) {
    Objects.requireNonNull(value, "value must not be null");
    Objects.requireNonNull(buf, "buf must not be null");
    // The tag follows declaration order, so reordering constants changes the meaning of tags
    // already encoded.
    buf.putInt(value.ordinal() + 1);
  }
}
