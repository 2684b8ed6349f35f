/*
 * Maps each SyncTrigger constant to a 4-byte integer equal to its ordinal plus one. For example,
 * reading 3 selects values()[2], the third constant. An index outside the range goes to
 * Failures.fail, and null is returned only if that call returns.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeSyncTrigger implements FfiConverterRustBuffer<SyncTrigger> {
  public static final FfiConverterTypeSyncTrigger INSTANCE = new FfiConverterTypeSyncTrigger();

  private FfiConverterTypeSyncTrigger() {}

  @Override
  public SyncTrigger read(ByteBuffer buf) {
    try {
      return SyncTrigger.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(SyncTrigger value) {
    return 4L;
  }

  @Override
  public void write(SyncTrigger value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
