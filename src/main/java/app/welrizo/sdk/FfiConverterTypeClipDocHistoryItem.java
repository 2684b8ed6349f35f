/*
 * Serializes a ClipDocHistoryItem as a nested doc summary, a list of preview items, created and
 * updated times as unsigned longs, and an optional unsigned pinned time. allocationSize, write and
 * read share this field order. read passes null for a final constructor argument that has no bytes
 * in the buffer.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipDocHistoryItem implements FfiConverterRustBuffer<ClipDocHistoryItem> {
    public static final FfiConverterTypeClipDocHistoryItem INSTANCE = new FfiConverterTypeClipDocHistoryItem();

    private FfiConverterTypeClipDocHistoryItem() {}

    @Override
    public long allocationSize_I7RO_PI(ClipDocHistoryItem value) {
        return (FfiConverterTypeClipDocSummary.INSTANCE.allocationSize_I7RO_PI(value.getSummary()) + FfiConverterSequenceTypeClipPreviewItem.INSTANCE.allocationSize_I7RO_PI(value.getPreviews()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getCreatedAt_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getUpdatedAt_s_VKNKU()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getPinnedAt_6VbMDqA()));
    }

    @Override
    public void write(ClipDocHistoryItem value, ByteBuffer buf) {
        FfiConverterTypeClipDocSummary.INSTANCE.write(value.getSummary(), buf);
        FfiConverterSequenceTypeClipPreviewItem.INSTANCE.write(value.getPreviews(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getCreatedAt_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getUpdatedAt_s_VKNKU(), buf);
        // The pinned time always goes through the optional converter, so an unset pin still
        // occupies this slot, and read takes it back from the same position.
        FfiConverterOptionalULong.INSTANCE.write(value.getPinnedAt_6VbMDqA(), buf);
    }

    @Override
    public ClipDocHistoryItem read(ByteBuffer buf) {
        return new ClipDocHistoryItem(
            FfiConverterTypeClipDocSummary.INSTANCE.read(buf),
            FfiConverterSequenceTypeClipPreviewItem.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterOptionalULong.INSTANCE.read(buf),
            null
        );
    }
}
