/*
 * Maps each ItemSort constant to a 4-byte int code equal to its ordinal plus one, and back again;
 * the first constant is written as 1 and read back as index 1 - 1 = 0.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import androidx.annotation.NonNull;

import java.nio.ByteBuffer;


public final class FfiConverterTypeItemSort implements FfiConverterRustBuffer<ItemSort> {
  public static final FfiConverterTypeItemSort INSTANCE = new FfiConverterTypeItemSort();

  private FfiConverterTypeItemSort() {}

  @Override
  public ItemSort read(@NonNull ByteBuffer buf) {
    try {
      // A code of 0, a negative code, or a code above the constant count indexes outside values()
      // and is passed to Failures.fail.
      return ItemSort.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public long allocationSize(@NonNull ItemSort value) {
    return 4L;
  }

  @Override
  public void write(@NonNull ItemSort value, @NonNull ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
