/*
 * Serializes an ItemPage: a sequence of rows, then total count and total bytes as unsigned longs,
 * a has-unaccounted flag, an unaccounted count, and an optional next cursor. allocationSize, write
 * and read walk these six fields in the same order, delegating each to its converter. Three fields
 * share the ULong encoding, so only their position tells them apart on the wire.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeItemPage implements FfiConverterRustBuffer<ItemPage> {
    public static final FfiConverterTypeItemPage INSTANCE = new FfiConverterTypeItemPage();

    private FfiConverterTypeItemPage() {
    }

    @Override
    public long allocationSize_I7RO_PI(ItemPage value) {
        ItemPage itemPage = value;
        long sizeForField = FfiConverterSequenceTypeItemRow.INSTANCE.allocationSize_I7RO_PI(itemPage.getRows());
        FfiConverterULong ffiConverterULong = FfiConverterULong.INSTANCE;
        // Both totals go through one ULong converter instance, and each adds its own encoded size.
        long sizeForField2 = sizeForField + ffiConverterULong.allocationSize_PUiSbYQ(itemPage.getTotalCount_s_VKNKU()) + ffiConverterULong.allocationSize_PUiSbYQ(itemPage.getTotalBytes_s_VKNKU());
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        // The remaining terms follow write order: the unaccounted flag, the unaccounted count,
        // then the optional next cursor.
        return sizeForField2 + ffiConverterBoolean.allocationSize_I7RO_PI_2(itemPage.getHasUnaccounted()) + ffiConverterULong.allocationSize_PUiSbYQ(itemPage.getUnaccountedCount_s_VKNKU()) + FfiConverterOptionalTypeSizeCursor.INSTANCE.allocationSize_I7RO_PI(itemPage.getNext());
    }

    @Override
    public ItemPage lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public ItemPage liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public ItemPage read(ByteBuffer buf) {
        // The three read_I7RO_PI calls are the same method, so left-to-right evaluation alone maps
        // them to total count, total bytes and unaccounted count. Swapping write lines would
        // silently swap those values.
        return new ItemPage(FfiConverterSequenceTypeItemRow.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterOptionalTypeSizeCursor.INSTANCE.read(buf), null);
    }

    @Override
    public RustBuffer.ByValue lower(ItemPage value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ItemPage value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public void write(ItemPage value, ByteBuffer buf) {
        FfiConverterSequenceTypeItemRow.INSTANCE.write(value.getRows(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTotalCount_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTotalBytes_s_VKNKU(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getHasUnaccounted(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getUnaccountedCount_s_VKNKU(), buf);
        // The optional cursor is last, so read consumes it after the unaccounted count.
        FfiConverterOptionalTypeSizeCursor.INSTANCE.write(value.getNext(), buf);
    }
}
