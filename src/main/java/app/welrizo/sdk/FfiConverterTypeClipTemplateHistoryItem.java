/*
 * Converts a ClipTemplateHistoryItem to and from bytes by nesting a template summary and a preview
 * item, followed by createdAt, updatedAt and an optional pinnedAt. The nested converters write
 * their fields inline, so this item's bytes are the summary's bytes followed directly by the
 * preview's. Every method here keeps that five-part order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipTemplateHistoryItem implements FfiConverterRustBuffer<ClipTemplateHistoryItem> {
    public static final FfiConverterTypeClipTemplateHistoryItem INSTANCE = new FfiConverterTypeClipTemplateHistoryItem();

    private FfiConverterTypeClipTemplateHistoryItem() {
    }

    @Override
    public RustBuffer.ByValue lower(ClipTemplateHistoryItem value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ClipTemplateHistoryItem value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(ClipTemplateHistoryItem value) {
        // Five sizes are summed in field order; pinnedAt goes through FfiConverterOptionalULong,
        // while createdAt and updatedAt go through FfiConverterULong.
        return ((((FfiConverterTypeClipTemplateSummary.INSTANCE.allocationSize_I7RO_PI(value.getSummary()) + FfiConverterTypeClipTemplatePreviewItem.INSTANCE.allocationSize_I7RO_PI(value.getPreview())) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getCreatedAt_s_VKNKU())) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getUpdatedAt_s_VKNKU())) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getPinnedAt_6VbMDqA()));
    }

    @Override
    public ClipTemplateHistoryItem lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public ClipTemplateHistoryItem liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public ClipTemplateHistoryItem read(ByteBuffer buf) {
        // Reads run left to right through summary, preview, createdAt, updatedAt and pinnedAt,
        // each starting where the last left buf. createdAt and updatedAt share a converter, so
        // swapping them here or in write raises no error and only exchanges the values.
        return new ClipTemplateHistoryItem(FfiConverterTypeClipTemplateSummary.INSTANCE.read(buf), FfiConverterTypeClipTemplatePreviewItem.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterOptionalULong.INSTANCE.read(buf), null);
    }

    @Override
    public void write(ClipTemplateHistoryItem value, ByteBuffer buf) {
        FfiConverterTypeClipTemplateSummary.INSTANCE.write(value.getSummary(), buf);
        FfiConverterTypeClipTemplatePreviewItem.INSTANCE.write(value.getPreview(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getCreatedAt_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getUpdatedAt_s_VKNKU(), buf);
        // pinnedAt is written last, matching its place in read and in the size sum.
        FfiConverterOptionalULong.INSTANCE.write(value.getPinnedAt_6VbMDqA(), buf);
    }
}
