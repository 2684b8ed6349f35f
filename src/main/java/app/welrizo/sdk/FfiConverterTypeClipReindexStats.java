/*
 * Serializes ClipReindexStats as three ClipIndexStats records laid back to back, with no tag or
 * length prefix, in the order clips, docs, templates. The size is the sum of the three nested
 * sizes. read relies on left-to-right argument evaluation to rebuild the fields in the order write
 * emitted them.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipReindexStats implements FfiConverterRustBuffer<ClipReindexStats> {
  public static final FfiConverterTypeClipReindexStats INSTANCE = new FfiConverterTypeClipReindexStats();

  @Override
  public long allocationSize_I7RO_PI(ClipReindexStats value) {
    return 0L
        + FfiConverterTypeClipIndexStats.INSTANCE.allocationSize_I7RO_PI(value.getClips())
        + FfiConverterTypeClipIndexStats.INSTANCE.allocationSize_I7RO_PI(value.getDocs())
        + FfiConverterTypeClipIndexStats.INSTANCE.allocationSize_I7RO_PI(value.getTemplates());
  }

  @Override
  public void write(ClipReindexStats value, ByteBuffer buf) {
    FfiConverterTypeClipIndexStats.INSTANCE.write(value.getClips(), buf);
    FfiConverterTypeClipIndexStats.INSTANCE.write(value.getDocs(), buf);
    FfiConverterTypeClipIndexStats.INSTANCE.write(value.getTemplates(), buf);
  }

  @Override
  public ClipReindexStats read(ByteBuffer buf) {
    return new ClipReindexStats(
          FfiConverterTypeClipIndexStats.INSTANCE.read(buf),
          FfiConverterTypeClipIndexStats.INSTANCE.read(buf),
          FfiConverterTypeClipIndexStats.INSTANCE.read(buf)
        );
  }

  private FfiConverterTypeClipReindexStats() {}
}
