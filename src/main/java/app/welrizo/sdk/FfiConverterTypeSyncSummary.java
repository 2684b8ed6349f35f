/*
 * Converts a SyncSummary to and from a byte buffer as three values handled by the ULong converter,
 * in the order completed, failed, total. read, allocationSize and write all depend on that shared
 * order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSyncSummary implements FfiConverterRustBuffer<SyncSummary> {
  public static final FfiConverterTypeSyncSummary INSTANCE = new FfiConverterTypeSyncSummary();

  private FfiConverterTypeSyncSummary() {}

  @Override
  public SyncSummary read(ByteBuffer buf) {
    // For example, a buffer holding 5, 1, 6 gives completed 5, failed 1 and total 6.
    return new SyncSummary(
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(SyncSummary value) {
    // The result is the sum of the three field sizes that write will emit.
    return (
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getCompleted_s_VKNKU()) +
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getFailed_s_VKNKU()) +
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTotal_s_VKNKU())
    );
  }

  @Override
  public void write(SyncSummary value, ByteBuffer buf) {
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getCompleted_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getFailed_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTotal_s_VKNKU(), buf);
  }
}
