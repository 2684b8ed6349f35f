/*
 * Serializes a CleanupSuggestion as its item-row sequence followed by an unsigned 64-bit reclaim
 * estimate, with each field delegated to its own converter; allocationSize_I7RO_PI, read and write
 * keep that field order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCleanupSuggestion implements FfiConverterRustBuffer<CleanupSuggestion> {
  public static final FfiConverterTypeCleanupSuggestion INSTANCE = new FfiConverterTypeCleanupSuggestion();

  private FfiConverterTypeCleanupSuggestion() {}

  @Override
  public long allocationSize_I7RO_PI(CleanupSuggestion value) {
    value.getClass();
    // The size is the sum of the field sizes, so a field added to read and write must be added
    // here too.
    long sum = 0L;
    sum += FfiConverterSequenceTypeItemRow.INSTANCE.allocationSize_I7RO_PI(value.getItems());
    sum += FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getEstimatedReclaimBytes_s_VKNKU());
    return sum;
  }

  @Override
  public CleanupSuggestion read(ByteBuffer buf) {
    buf.getClass();
    return new CleanupSuggestion(
      FfiConverterSequenceTypeItemRow.INSTANCE.read(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      null
    );
  }

  @Override
  public void write(CleanupSuggestion value, ByteBuffer buf) {
    value.getClass();
    buf.getClass();
    FfiConverterSequenceTypeItemRow.INSTANCE.write(value.getItems(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getEstimatedReclaimBytes_s_VKNKU(), buf);
  }
}
