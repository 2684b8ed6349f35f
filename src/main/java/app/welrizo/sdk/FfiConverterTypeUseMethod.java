/*
 * Maps each UseMethod enum constant to a 4-byte int equal to its ordinal plus one, so the first
 * constant is written as 1.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeUseMethod implements FfiConverterRustBuffer<UseMethod> {
  public static final FfiConverterTypeUseMethod INSTANCE = new FfiConverterTypeUseMethod();

  private FfiConverterTypeUseMethod() {}

  @Override
  public long allocationSize_I7RO_PI(UseMethod value) {
    return 4L;
  }

  @Override
  public UseMethod read(ByteBuffer buf) {
    try {
      // A tag of 0, or one past the constant count, gives an out-of-range index that is caught and
      // passed to Failures.fail. Reordering the constants changes the encoding.
      return UseMethod.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
    }
    return null;
  }

  @Override
  public void write(UseMethod value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
