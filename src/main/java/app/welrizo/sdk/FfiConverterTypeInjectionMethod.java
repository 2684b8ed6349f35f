/*
 * Encodes an InjectionMethod constant as one 4-byte int, its ordinal plus one, and decodes it by
 * reversing that offset.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeInjectionMethod implements FfiConverterRustBuffer<InjectionMethod> {
  public static final FfiConverterTypeInjectionMethod INSTANCE = new FfiConverterTypeInjectionMethod();

  private FfiConverterTypeInjectionMethod() {}

  @Override
  public long allocationSize_I7RO_PI(InjectionMethod value) {
    // The size is fixed: every constant takes exactly the 4 bytes of putInt.
    return 4L;
  }

  @Override
  public void write(InjectionMethod value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }

  @Override
  public InjectionMethod read(ByteBuffer buf) {
    try {
      // For example, tag 3 selects values()[2], the third constant; an out-of-range tag is caught
      // and passed to Failures.fail.
      return InjectionMethod.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }
}
