/*
 * Converts a SyncProgress to and from a byte buffer as two values handled by the shared ULong
 * converter: current first, then total. read, allocationSize and write must all use that same
 * field order so that both sides of the boundary agree.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSyncProgress implements FfiConverterRustBuffer<SyncProgress> {
  public static final FfiConverterTypeSyncProgress INSTANCE = new FfiConverterTypeSyncProgress();

  private FfiConverterTypeSyncProgress() {}

  @Override
  public SyncProgress read(ByteBuffer buf) {
    // The arguments are read in the order write emits them, so swapping these two reads would
    // silently exchange current and total.
    return new SyncProgress(
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(SyncProgress value) {
    return (
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getCurrent_s_VKNKU()) +
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTotal_s_VKNKU())
    );
  }

  @Override
  public void write(SyncProgress value, ByteBuffer buf) {
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getCurrent_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTotal_s_VKNKU(), buf);
  }
}
