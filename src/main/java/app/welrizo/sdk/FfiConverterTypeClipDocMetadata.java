/*
 * Converts a ClipDocMetadata to and from a byte buffer by handing each of its five fields to a
 * per-type converter in one fixed order: custom fields map, color, priority, favorite flag,
 * project id. allocationSize adds up the per-field sizes so a buffer can be sized before write
 * fills it, and read rebuilds the record by consuming the same fields in the same order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipDocMetadata implements FfiConverterRustBuffer<ClipDocMetadata> {
    /**
     * Shared instance; the private constructor keeps other instances from being created.
     */
    public static final FfiConverterTypeClipDocMetadata INSTANCE = new FfiConverterTypeClipDocMetadata();

    private FfiConverterTypeClipDocMetadata() {
    }

    @Override
    public long allocationSize(ClipDocMetadata value) {
        long _retval = 0L;
        _retval += FfiConverterMapStringString.INSTANCE.allocationSize(value.getCustomFields());
        _retval += FfiConverterOptionalString.INSTANCE.allocationSize(value.getColor());
        _retval += FfiConverterOptionalUByte.INSTANCE.allocationSize(value.getPriority());
        _retval += FfiConverterBoolean.INSTANCE.allocationSizeOfBoolean(value.isFavorite());
        _retval += FfiConverterOptionalString.INSTANCE.allocationSize(value.getProjectId());
        return _retval;
    }

    /**
     * The field order here must match read and allocationSize; swapping two fields would make read
     * take bytes that belong to a different field.
     */
    @Override
    public void write(ClipDocMetadata value, ByteBuffer buf) {
        FfiConverterMapStringString.INSTANCE.write(value.getCustomFields(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getColor(), buf);
        FfiConverterOptionalUByte.INSTANCE.write(value.getPriority(), buf);
        FfiConverterBoolean.INSTANCE.write(value.isFavorite(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getProjectId(), buf);
    }

    @Override
    public ClipDocMetadata read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so these reads consume the buffer in
        // the order write produced it.
        return new ClipDocMetadata(
            FfiConverterMapStringString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalUByte.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }
}
