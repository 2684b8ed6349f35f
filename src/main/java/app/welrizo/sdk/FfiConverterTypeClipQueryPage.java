/*
 * Serializes one page of query results as four consecutive fields: the item list, the pinned list,
 * an optional total and an optional next cursor. Sizing sums the four field sizes, and read must
 * consume the fields in the same order write emits them.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipQueryPage
  implements FfiConverterRustBuffer<ClipQueryPage> {
  public static final FfiConverterTypeClipQueryPage INSTANCE = new FfiConverterTypeClipQueryPage();

  private FfiConverterTypeClipQueryPage() {
  }

  @Override
  public long allocationSize_I7RO_PI(final ClipQueryPage value) {
    value.getClass();
    // Items and pinned share one sequence converter, so both lists are encoded the same way and
    // only their position in the buffer tells them apart.
    long sizeForItems = FfiConverterSequenceTypeDecoratedClip.INSTANCE
      .allocationSize_I7RO_PI(value.getItems());
    long sizeForPinned = FfiConverterSequenceTypeDecoratedClip.INSTANCE
      .allocationSize_I7RO_PI(value.getPinned());
    long sizeForTotal = FfiConverterOptionalTypeClipQueryTotal.INSTANCE
      .allocationSize_I7RO_PI(value.getTotal());
    long sizeForNextCursor = FfiConverterOptionalTypeClipCursor.INSTANCE
      .allocationSize_I7RO_PI(value.getNextCursor());
    return sizeForItems
      + sizeForPinned
      + sizeForTotal
      + sizeForNextCursor;
  }

  @Override
  public ClipQueryPage read(final ByteBuffer buf) {
    buf.getClass();
    // The argument order fixes the read order; swapping the first two would silently exchange
    // items and pinned.
    return new ClipQueryPage(
      FfiConverterSequenceTypeDecoratedClip.INSTANCE.read(buf),
      FfiConverterSequenceTypeDecoratedClip.INSTANCE.read(buf),
      FfiConverterOptionalTypeClipQueryTotal.INSTANCE.read(buf),
      FfiConverterOptionalTypeClipCursor.INSTANCE.read(buf)
    );
  }

  @Override
  public void write(final ClipQueryPage value, final ByteBuffer buf) {
    value.getClass();
    buf.getClass();
    FfiConverterSequenceTypeDecoratedClip.INSTANCE.write(value.getItems(), buf);
    FfiConverterSequenceTypeDecoratedClip.INSTANCE.write(value.getPinned(), buf);
    FfiConverterOptionalTypeClipQueryTotal.INSTANCE.write(value.getTotal(), buf);
    FfiConverterOptionalTypeClipCursor.INSTANCE.write(value.getNextCursor(), buf);
  }
}
