/*
 * Serializes ClipScopeCounts as eight counters encoded by FfiConverterULong, followed by a
 * sequence of per-folder item counts, with no tags between fields. The record is positional, so
 * all three methods must list the fields in the same order: all, totalClips, pinned, aliased,
 * builtinAliasCount, totalDocs, totalTemplates, tagged, folderCounts. Swapping two counters in
 * write alone would not fail; it would silently exchange their values after a round trip.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipScopeCounts implements FfiConverterRustBuffer<ClipScopeCounts> {
  public static final FfiConverterTypeClipScopeCounts INSTANCE = new FfiConverterTypeClipScopeCounts();

  @Override
  public long allocationSize_I7RO_PI(ClipScopeCounts value) {
    // The size is the sum of the eight counter sizes plus the folder sequence's own size, starting
    // from zero so every term has the same form.
    return 0L
        + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getAll_s_VKNKU())
        + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTotalClips_s_VKNKU())
        + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getPinned_s_VKNKU())
        + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getAliased_s_VKNKU())
        + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getBuiltinAliasCount_s_VKNKU())
        + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTotalDocs_s_VKNKU())
        + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTotalTemplates_s_VKNKU())
        + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTagged_s_VKNKU())
        + FfiConverterSequenceTypeClipFolderItemCount.INSTANCE.allocationSize_I7RO_PI(value.getFolderCounts());
  }

  @Override
  public void write(ClipScopeCounts value, ByteBuffer buf) {
    // These nine writes follow the allocationSize terms one for one, so a new field needs a
    // matching term there and a matching argument in read.
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getAll_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTotalClips_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getPinned_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getAliased_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getBuiltinAliasCount_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTotalDocs_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTotalTemplates_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTagged_s_VKNKU(), buf);
    FfiConverterSequenceTypeClipFolderItemCount.INSTANCE.write(value.getFolderCounts(), buf);
  }

  @Override
  public ClipScopeCounts read(ByteBuffer buf) {
    // Nine reads in the written order, then a trailing null for the constructor's last parameter,
    // which takes no bytes from the buffer.
    return new ClipScopeCounts(
          FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
          FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
          FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
          FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
          FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
          FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
          FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
          FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
          FfiConverterSequenceTypeClipFolderItemCount.INSTANCE.read(buf),
          null
        );
  }

  private FfiConverterTypeClipScopeCounts() {}
}
