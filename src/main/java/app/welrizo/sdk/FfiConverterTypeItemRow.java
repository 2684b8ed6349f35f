/*
 * Serializes an ItemRow as seven fields: id string, sync item kind, optional preview type,
 * optional source app id, byte size, updated-at value and pinned flag. allocationSize, write and
 * read handle them in that order through per-type converters. The rows are nested inside ItemPage
 * through the row-sequence converter. Fields of the same type sit next to each other, so order is
 * the only thing separating them.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeItemRow implements FfiConverterRustBuffer<ItemRow> {
    public static final FfiConverterTypeItemRow INSTANCE = new FfiConverterTypeItemRow();

    private FfiConverterTypeItemRow() {
    }

    @Override
    public long allocationSize_I7RO_PI(ItemRow value) {
        ItemRow itemRow = value;
        long sizeForField = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(itemRow.getId());
        FfiConverterTypeSyncItemKind ffiConverterTypeSyncItemKind = FfiConverterTypeSyncItemKind.INSTANCE;
        long sizeForField2 = sizeForField + ffiConverterTypeSyncItemKind.allocationSize_I7RO_PI(itemRow.getKind());
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // The preview type and source app id are both optional strings, sized in that order with
        // the same converter.
        long sizeForField3 = sizeForField2 + ffiConverterOptionalString.allocationSize_I7RO_PI(itemRow.getPreviewType()) + ffiConverterOptionalString.allocationSize_I7RO_PI(itemRow.getSourceAppId());
        FfiConverterULong ffiConverterULong = FfiConverterULong.INSTANCE;
        // The byte size and updated-at value are each sized as a ULong, followed by the pinned
        // boolean through its separate size overload.
        return sizeForField3 + ffiConverterULong.allocationSize_PUiSbYQ(itemRow.getByteSize_s_VKNKU()) + ffiConverterULong.allocationSize_PUiSbYQ(itemRow.getUpdatedAt_s_VKNKU()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(itemRow.getPinned());
    }

    @Override
    public ItemRow lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public ItemRow liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public ItemRow read(ByteBuffer buf) {
        // Two optional strings and then two ULongs appear back to back. Since each pair shares a
        // type, only position distinguishes them: preview type comes before source app id, and
        // byte size comes before updated-at.
        return new ItemRow(FfiConverterString.INSTANCE.read(buf), FfiConverterTypeSyncItemKind.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterBoolean.INSTANCE.read(buf), null);
    }

    @Override
    public RustBuffer.ByValue lower(ItemRow value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ItemRow value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public void write(ItemRow value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterTypeSyncItemKind.INSTANCE.write(value.getKind(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPreviewType(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getSourceAppId(), buf);
        // The byte size must precede updated-at here, because read assigns the first ULong it
        // meets to the byte size.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getByteSize_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getUpdatedAt_s_VKNKU(), buf);
        // The pinned flag closes the record and is read as the last constructor argument.
        FfiConverterBoolean.INSTANCE.write(value.getPinned(), buf);
    }
}
