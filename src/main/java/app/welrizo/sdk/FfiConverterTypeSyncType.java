/*
 * Maps each SyncType constant to a 4-byte integer equal to its ordinal plus one. read subtracts
 * one to index values(), so a 1 in the buffer gives the first constant. Any value out of range,
 * such as 0, goes to Failures.fail.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeSyncType implements FfiConverterRustBuffer<SyncType> {
  public static final FfiConverterTypeSyncType INSTANCE = new FfiConverterTypeSyncType();

  private FfiConverterTypeSyncType() {}

  @Override
  public SyncType read(ByteBuffer buf) {
    try {
      return SyncType.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(SyncType value) {
    return 4L;
  }

  @Override
  public void write(SyncType value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
