/*
 * Serializes ClipHistoryItem as a summary, a sequence of preview items, the created-at and
 * updated-at unsigned longs, and an optional unsigned long for the pinned-at value, each through
 * its own converter. read, allocationSize and write go through these five fields in the same
 * order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipHistoryItem
    implements FfiConverterRustBuffer<ClipHistoryItem> {
  public static final FfiConverterTypeClipHistoryItem INSTANCE =
      new FfiConverterTypeClipHistoryItem();

  private FfiConverterTypeClipHistoryItem() {}

  @Override
  public ClipHistoryItem read(ByteBuffer buf) {
    // trailing null is the constructor marker for the unsigned timestamps
    return new ClipHistoryItem(
        FfiConverterTypeClipSummary.INSTANCE.read(buf),
        FfiConverterSequenceTypeClipPreviewItem.INSTANCE.read(buf),
        FfiConverterULong.INSTANCE.readULong(buf),
        FfiConverterULong.INSTANCE.readULong(buf),
        FfiConverterOptionalULong.INSTANCE.read(buf),
        null
    );
  }

  @Override
  public long allocationSize(ClipHistoryItem value) {
    // The sum of the five field sizes, matching exactly the bytes that write produces.
    return (
          FfiConverterTypeClipSummary.INSTANCE.allocationSize(value.getSummary()) +
          FfiConverterSequenceTypeClipPreviewItem.INSTANCE.allocationSize(value.getPreviews()) +
          FfiConverterULong.INSTANCE.allocationSize(value.getCreatedAt_s_VKNKU()) +
          FfiConverterULong.INSTANCE.allocationSize(value.getUpdatedAt_s_VKNKU()) +
          FfiConverterOptionalULong.INSTANCE.allocationSize(value.getPinnedAt_6VbMDqA())
    );
  }

  @Override
  public void write(ClipHistoryItem value, ByteBuffer buf) {
    FfiConverterTypeClipSummary.INSTANCE.write(value.getSummary(), buf);
    FfiConverterSequenceTypeClipPreviewItem.INSTANCE.write(value.getPreviews(), buf);
    FfiConverterULong.INSTANCE.write(value.getCreatedAt_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write(value.getUpdatedAt_s_VKNKU(), buf);
    FfiConverterOptionalULong.INSTANCE.write(value.getPinnedAt_6VbMDqA(), buf);
  }
}
