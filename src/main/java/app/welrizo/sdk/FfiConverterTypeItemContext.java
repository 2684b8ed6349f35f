/*
 * Serializes an ItemContext as three consecutive fields: its activity subject, an optional subject
 * id string and an optional unsigned-long byte size. allocationSize, write and read each visit the
 * fields in that order through the matching converters. Adding or moving a field means editing all
 * three together. lift and lower use the interface defaults.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeItemContext implements FfiConverterRustBuffer<ItemContext> {
    public static final FfiConverterTypeItemContext INSTANCE = new FfiConverterTypeItemContext();

    private FfiConverterTypeItemContext() {
    }

    @Override
    public long allocationSize_I7RO_PI(ItemContext value) {
        ItemContext itemContext = value;
        long sizeForField = FfiConverterTypeActivitySubject.INSTANCE.allocationSize_I7RO_PI(itemContext.getSubject());
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // The running total builds up field by field in write order. An absent optional still goes
        // through its converter, so that converter decides what it costs.
        long sizeForField2 = sizeForField + ffiConverterOptionalString.allocationSize_I7RO_PI(itemContext.getSubjectId());
        FfiConverterOptionalULong ffiConverterOptionalULong = FfiConverterOptionalULong.INSTANCE;
        return sizeForField2 + ffiConverterOptionalULong.allocationSize_I7RO_PI(itemContext.getSizeBytes_6VbMDqA());
    }

    @Override
    public ItemContext lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public ItemContext liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public ItemContext read(ByteBuffer buf) {
        // Arguments evaluate left to right, so the subject, id and size are consumed from the
        // buffer in that order, matching write.
        return new ItemContext(FfiConverterTypeActivitySubject.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), null);
    }

    @Override
    public RustBuffer.ByValue lower(ItemContext value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ItemContext value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public void write(ItemContext value, ByteBuffer buf) {
        FfiConverterTypeActivitySubject.INSTANCE.write(value.getSubject(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getSubjectId(), buf);
        // The size is written last, so read must take it after the id.
        FfiConverterOptionalULong.INSTANCE.write(value.getSizeBytes_6VbMDqA(), buf);
    }
}
