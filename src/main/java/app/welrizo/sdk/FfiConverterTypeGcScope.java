/*
 * Encodes a GcScope enum as a 4-byte integer tag and maps tags back to constants.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGcScope
    implements FfiConverterRustBuffer<GcScope> {
  public static final FfiConverterTypeGcScope INSTANCE = new FfiConverterTypeGcScope();

  private FfiConverterTypeGcScope() {
  }

  @Override
  public long allocationSize(GcScope value) {
    return 4;
  }

  @Override
  public void write(GcScope value, ByteBuffer buf) {
    // Enum variants are encoded as 1-based ordinals.
    buf.putInt(value.ordinal() + 1);
  }

  @Override
  public GcScope read(ByteBuffer buf) {
    try {
      // A tag of 1 maps to values()[0]; a tag of 0, or one above the number of constants, indexes
      // out of range and is rethrown as a RuntimeException.
      return GcScope.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      throw new RuntimeException("invalid enum value, something is very wrong!!", e);
    }
  }
}
