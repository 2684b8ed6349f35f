/*
 * Encodes MatchMode values as one 4-byte int tag, the ordinal plus one, and decodes that tag back
 * into the constant.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeMatchMode implements FfiConverterRustBuffer<MatchMode> {
  public static final FfiConverterTypeMatchMode INSTANCE = new FfiConverterTypeMatchMode();

  private FfiConverterTypeMatchMode() {
  }

  @Override
  public MatchMode read(ByteBuffer buf) {
    try {
      // For example, tag 2 selects the second constant, while a tag of 0 or one past the end
      // throws and is caught.
      return MatchMode.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(MatchMode value) {
    long sizeForDiscriminator = 4L;
    return sizeForDiscriminator;
  }

  @Override
  public void write(MatchMode value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
