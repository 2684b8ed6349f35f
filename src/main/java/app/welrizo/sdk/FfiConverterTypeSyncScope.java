/*
 * Maps each SyncScope constant to a 4-byte integer equal to its ordinal plus one, so the first
 * constant is written as 1. read subtracts one and indexes values(). A value out of range, such as
 * 0, goes to Failures.fail.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeSyncScope implements FfiConverterRustBuffer<SyncScope> {
  public static final FfiConverterTypeSyncScope INSTANCE = new FfiConverterTypeSyncScope();

  private FfiConverterTypeSyncScope() {}

  @Override
  public SyncScope read(ByteBuffer buf) {
    try {
      return SyncScope.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      // This null is reached only if Failures.fail returns normally.
      return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(SyncScope value) {
    return 4L;
  }

  @Override
  public void write(SyncScope value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
