/*
 * Serializes a ClipTextPreviewItem field by field: clip data, a string, then two unsigned longs,
 * each through its own converter singleton. The buffer carries no field tags, so read, write and
 * allocationSize must visit the fields in the same order, or every later read is misaligned.
 */
package app.welrizo.sdk;

import app.welrizo.clipboard.FfiConverterTypeClipData;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipTextPreviewItem implements FfiConverterRustBuffer<ClipTextPreviewItem> {
    public static final FfiConverterTypeClipTextPreviewItem INSTANCE = new FfiConverterTypeClipTextPreviewItem();

    private FfiConverterTypeClipTextPreviewItem() {
    }

    @Override
    public ClipTextPreviewItem read(ByteBuffer buf) {
        // The trailing null fills the fifth constructor parameter, which has no bytes on the wire;
        // write emits only the four fields above.
        return new ClipTextPreviewItem(
            FfiConverterTypeClipData.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.readLong(buf),
            FfiConverterULong.INSTANCE.readLong(buf),
            null
        );
    }

    @Override
    public long allocationSize(ClipTextPreviewItem value) {
        // The sum of the four field sizes, which must equal the number of bytes write emits for
        // the same value.
        return (
        FfiConverterTypeClipData.INSTANCE.allocationSize(value.getData()) +
        FfiConverterString.INSTANCE.allocationSize(value.getValue()) +
        FfiConverterULong.INSTANCE.allocationSize(value.getBytesRead_s_VKNKU()) +
        FfiConverterULong.INSTANCE.allocationSize(value.getBytesTotal_s_VKNKU())
        );
    }

    @Override
    public void write(ClipTextPreviewItem value, ByteBuffer buf) {
            FfiConverterTypeClipData.INSTANCE.write(value.getData(), buf);
            FfiConverterString.INSTANCE.write(value.getValue(), buf);
            FfiConverterULong.INSTANCE.write(value.getBytesRead_s_VKNKU(), buf);
            FfiConverterULong.INSTANCE.write(value.getBytesTotal_s_VKNKU(), buf);
    }
}
