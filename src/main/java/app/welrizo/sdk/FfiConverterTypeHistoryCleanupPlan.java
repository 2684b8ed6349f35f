/*
 * Converts a HistoryCleanupPlan to and from a single 64-bit handle: lower takes the handle from
 * uniffiCloneHandle, write puts it into the buffer as a long, and read takes a long and lifts it
 * into a new object.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeHistoryCleanupPlan
    implements FfiConverter<HistoryCleanupPlan, Long> {
  public static final FfiConverterTypeHistoryCleanupPlan INSTANCE = new FfiConverterTypeHistoryCleanupPlan();

  private FfiConverterTypeHistoryCleanupPlan() {
  }

  @Override
  public long allocationSize(HistoryCleanupPlan value) {
    return 8L;
  }

  @Override
  public void write(HistoryCleanupPlan value, ByteBuffer buf) {
    buf.putLong(FfiConverterTypeHistoryCleanupPlan.INSTANCE.lower(value));
  }

  @Override
  public Long lower(HistoryCleanupPlan value) {
    return value.uniffiCloneHandle();
  }

  @Override
  public HistoryCleanupPlan read(ByteBuffer buf) {
    return lift(buf.getLong());
  }

  @Override
  public HistoryCleanupPlan lift(Long handle) {
    return new HistoryCleanupPlan(UniffiWithHandle.INSTANCE, handle);
  }
}
