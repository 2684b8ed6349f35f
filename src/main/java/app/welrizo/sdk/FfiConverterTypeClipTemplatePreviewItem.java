/*
 * Converts a ClipTemplatePreviewItem to and from bytes: the content preview string, a variable
 * count, then the list of variable names through FfiConverterSequenceString. The count and the
 * list are stored separately, and nothing in this class ties the count to the list's length; each
 * is written and read back as given. The lift and lower methods defer to the
 * FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipTemplatePreviewItem implements FfiConverterRustBuffer<ClipTemplatePreviewItem> {
    public static final FfiConverterTypeClipTemplatePreviewItem INSTANCE = new FfiConverterTypeClipTemplatePreviewItem();

    private FfiConverterTypeClipTemplatePreviewItem() {
    }

    @Override
    public RustBuffer.ByValue lower(ClipTemplatePreviewItem value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ClipTemplatePreviewItem value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(ClipTemplatePreviewItem value) {
        // Sum of the three field sizes; the list's share comes wholly from
        // FfiConverterSequenceString.
        return ((FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getContentPreview()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getVariableCount_s_VKNKU())) + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getVariableNames()));
    }

    @Override
    public ClipTemplatePreviewItem lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public ClipTemplatePreviewItem liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public ClipTemplatePreviewItem read(ByteBuffer buf) {
        // Left-to-right argument evaluation reads the preview string, then the count, then the
        // names, mirroring write.
        return new ClipTemplatePreviewItem(FfiConverterString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterSequenceString.INSTANCE.read(buf), null);
    }

    @Override
    public void write(ClipTemplatePreviewItem value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getContentPreview(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getVariableCount_s_VKNKU(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getVariableNames(), buf);
    }
}
