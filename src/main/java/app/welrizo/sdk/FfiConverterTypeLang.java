/*
 * Maps each Lang constant to a 4-byte int code equal to its ordinal plus one, so reordering the
 * constants changes the code each one has on the wire.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import androidx.annotation.NonNull;

import java.nio.ByteBuffer;


public final class FfiConverterTypeLang implements FfiConverterRustBuffer<Lang> {
  public static final FfiConverterTypeLang INSTANCE = new FfiConverterTypeLang();

  private FfiConverterTypeLang() {}

  @Override
  public Lang read(@NonNull ByteBuffer buf) {
    try {
      // Codes outside the range 1 to the constant count go to Failures.fail; null is the result
      // only if that call returns.
      return Lang.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public long allocationSize(@NonNull Lang value) {
    return 4L;
  }

  @Override
  public void write(@NonNull Lang value, @NonNull ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
