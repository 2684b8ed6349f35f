/*
 * Maps the ClipFilterType enum to a 4-byte integer and back by ordinal position, so reordering the
 * enum's constants changes the encoded numbers.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeClipFilterType
    implements FfiConverterRustBuffer<ClipFilterType> {
  public static final FfiConverterTypeClipFilterType INSTANCE =
      new FfiConverterTypeClipFilterType();

  private FfiConverterTypeClipFilterType() {}

  // enum values are encoded as 1-based ordinals
  @Override
  public ClipFilterType read(ByteBuffer buf) {
    try {
      // For example, a value of 1 maps to index 0, the first constant; a value of 0, or one above
      // the number of constants, indexes out of range and is caught below.
      return ClipFilterType.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public long allocationSize(ClipFilterType value) {
    return 4L;
  }

  @Override
  public void write(ClipFilterType value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
