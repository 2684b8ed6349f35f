/*
 * Serializes an ItemFilter as six fields in fixed order: the scope enum, a sequence of preview
 * type strings, a source-app filter, an optional time range, an optional byte size range and the
 * exclude-protected flag. allocationSize sums the per-field sizes, write emits them and read
 * rebuilds the filter. All three use the same order, so a change to one must be mirrored in the
 * other two. Because the scope is first and encoded by the enum converter shown here, every
 * encoded filter starts with a 4-byte scope int.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeItemFilter implements FfiConverterRustBuffer<ItemFilter> {
    public static final FfiConverterTypeItemFilter INSTANCE = new FfiConverterTypeItemFilter();

    private FfiConverterTypeItemFilter() {
    }

    @Override
    public long allocationSize_I7RO_PI(ItemFilter value) {
        ItemFilter itemFilter = value;
        // The scope is an ItemScope, so this first term is always 4, the fixed size
        // FfiConverterTypeItemScope returns.
        long sizeForField = FfiConverterTypeItemScope.INSTANCE.allocationSize_I7RO_PI(itemFilter.getScope());
        FfiConverterSequenceString ffiConverterSequenceString = FfiConverterSequenceString.INSTANCE;
        long sizeForField2 = sizeForField + ffiConverterSequenceString.allocationSize_I7RO_PI(itemFilter.getPreviewTypes());
        FfiConverterTypeSourceAppFilter ffiConverterTypeSourceAppFilter = FfiConverterTypeSourceAppFilter.INSTANCE;
        long sizeForField3 = sizeForField2 + ffiConverterTypeSourceAppFilter.allocationSize_I7RO_PI(itemFilter.getSourceApp());
        FfiConverterOptionalTypeItemTimeRange ffiConverterOptionalTypeItemTimeRange = FfiConverterOptionalTypeItemTimeRange.INSTANCE;
        long sizeForField4 = sizeForField3 + ffiConverterOptionalTypeItemTimeRange.allocationSize_I7RO_PI(itemFilter.getTimeRange());
        FfiConverterOptionalTypeItemSizeRange ffiConverterOptionalTypeItemSizeRange = FfiConverterOptionalTypeItemSizeRange.INSTANCE;
        long sizeForField5 = sizeForField4 + ffiConverterOptionalTypeItemSizeRange.allocationSize_I7RO_PI(itemFilter.getByteSizeRange());
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        // The boolean's size comes from allocationSize_I7RO_PI_2, a different overload from the
        // other fields. The sum covers all six fields that write emits.
        return sizeForField5 + ffiConverterBoolean.allocationSize_I7RO_PI_2(itemFilter.getExcludeProtected());
    }

    @Override
    public ItemFilter lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public ItemFilter liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public ItemFilter read(ByteBuffer buf) {
        // The six reads run left to right as constructor arguments, so each converter consumes its
        // field right after the previous one. Reordering these arguments would misalign every
        // later field.
        return new ItemFilter(FfiConverterTypeItemScope.INSTANCE.read(buf), FfiConverterSequenceString.INSTANCE.read(buf), FfiConverterTypeSourceAppFilter.INSTANCE.read(buf), FfiConverterOptionalTypeItemTimeRange.INSTANCE.read(buf), FfiConverterOptionalTypeItemSizeRange.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
    }

    @Override
    public RustBuffer.ByValue lower(ItemFilter value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ItemFilter value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public void write(ItemFilter value, ByteBuffer buf) {
        // The scope goes first as a 1-based int; for example, the first ItemScope constant is
        // written as 1.
        FfiConverterTypeItemScope.INSTANCE.write(value.getScope(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getPreviewTypes(), buf);
        FfiConverterTypeSourceAppFilter.INSTANCE.write(value.getSourceApp(), buf);
        FfiConverterOptionalTypeItemTimeRange.INSTANCE.write(value.getTimeRange(), buf);
        FfiConverterOptionalTypeItemSizeRange.INSTANCE.write(value.getByteSizeRange(), buf);
        // The flag is written last, and read treats it as the sixth constructor argument.
        FfiConverterBoolean.INSTANCE.write(value.getExcludeProtected(), buf);
    }
}
