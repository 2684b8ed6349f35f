/*
 * Encodes a ClipImagePreviewItem as four consecutive fields: the clip data, a total byte count as
 * an unsigned long, then width and height as unsigned ints. Read, write and allocationSize visit
 * the fields in the same order, so a written buffer decodes back field by field. Changing the
 * order in one method without the others would misalign every later field.
 */
package app.welrizo.sdk;

import app.welrizo.clipboard.FfiConverterTypeClipData;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipImagePreviewItem implements FfiConverterRustBuffer<ClipImagePreviewItem> {
    public static final FfiConverterTypeClipImagePreviewItem INSTANCE = new FfiConverterTypeClipImagePreviewItem();

    private FfiConverterTypeClipImagePreviewItem() {}

    @Override
    public ClipImagePreviewItem read(ByteBuffer buf) {
        // Java evaluates the arguments left to right, which matches the write order; the final
        // null is not read from the buffer.
        return new ClipImagePreviewItem(
            FfiConverterTypeClipData.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(ClipImagePreviewItem value) {
        // Sum of the four field sizes; the data part comes from its own converter, so the total
        // varies with the clip data.
        return (
            FfiConverterTypeClipData.INSTANCE.allocationSize_I7RO_PI(value.getData())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getBytesTotal_s_VKNKU())
            + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getWidth_pVg5ArA())
            + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getHeight_pVg5ArA())
        );
    }

    @Override
    public void write(ClipImagePreviewItem value, ByteBuffer buf) {
        // The data goes first, and the fixed-width numbers follow it in the order read expects.
        FfiConverterTypeClipData.INSTANCE.write(value.getData(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getBytesTotal_s_VKNKU(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getWidth_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getHeight_pVg5ArA(), buf);
    }
}
