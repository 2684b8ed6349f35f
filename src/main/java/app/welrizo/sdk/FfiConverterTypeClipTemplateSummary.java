/*
 * Converts a ClipTemplateSummary, twelve fields, to and from bytes in one fixed order: id, name,
 * description, category, tags, variableCount, contentLength, snapshotCount, currentSnapshotId,
 * createdAt, updatedAt, revision. The size sum, the constructor arguments in read and the write
 * calls each walk that order, and the bytes carry no field names, so all three must change
 * together. The ClipTemplateHistoryItem converter embeds these bytes, so a layout change here also
 * shifts whatever follows them there.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipTemplateSummary implements FfiConverterRustBuffer<ClipTemplateSummary> {
    public static final FfiConverterTypeClipTemplateSummary INSTANCE = new FfiConverterTypeClipTemplateSummary();

    private FfiConverterTypeClipTemplateSummary() {
    }

    @Override
    public RustBuffer.ByValue lower(ClipTemplateSummary value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ClipTemplateSummary value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(ClipTemplateSummary value) {
        // Adds twelve sizes in field order: one plain string for id, four optional strings for
        // name, description, category and currentSnapshotId, one string sequence for tags, and six
        // FfiConverterULong sizes.
        return (((((((((((FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getName())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDescription())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCategory())) + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getTags())) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getVariableCount_s_VKNKU())) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getContentLength_s_VKNKU())) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSnapshotCount_s_VKNKU())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCurrentSnapshotId())) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getCreatedAt_s_VKNKU())) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getUpdatedAt_s_VKNKU())) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getRevision_s_VKNKU()));
    }

    @Override
    public ClipTemplateSummary lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public ClipTemplateSummary liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public ClipTemplateSummary read(ByteBuffer buf) {
        // Arguments evaluate left to right, so position alone assigns values: the three optional
        // strings after id go to name, description and category, and the three ULong reads after
        // tags go to variableCount, contentLength and snapshotCount. A misordered run of
        // same-typed fields raises no error and only swaps values.
        return new ClipTemplateSummary(FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterSequenceString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
    }

    @Override
    public void write(ClipTemplateSummary value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDescription(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getCategory(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getTags(), buf);
        // The three counts follow tags as a run of same-typed values, so their order here must
        // match read exactly.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getVariableCount_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getContentLength_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSnapshotCount_s_VKNKU(), buf);
        // currentSnapshotId sits between the counts and the createdAt, updatedAt and revision run,
        // matching its ninth place in read.
        FfiConverterOptionalString.INSTANCE.write(value.getCurrentSnapshotId(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getCreatedAt_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getUpdatedAt_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getRevision_s_VKNKU(), buf);
    }
}
