/*
 * Serializes a ClipContentSummary to and from a ByteBuffer as an item list, two unsigned longs for
 * change time and change count, and an optional source-language string. Each field goes to the
 * matching converter singleton. The buffer holds no field tags, so allocationSize, write and read
 * must visit the fields in the same order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipContentSummary implements FfiConverterRustBuffer<ClipContentSummary> {
    /**
     * Shared stateless instance; the private constructor keeps it the only one.
     */
    public static final FfiConverterTypeClipContentSummary INSTANCE = new FfiConverterTypeClipContentSummary();

    private FfiConverterTypeClipContentSummary() {}

    @Override
    public long allocationSize_I7RO_PI(ClipContentSummary value) {
        return (FfiConverterSequenceTypeClipItemSummary.INSTANCE.allocationSize_I7RO_PI(value.getItems()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getChangeTime_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getChangeCount_s_VKNKU()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSourceLanguage()));
    }

    @Override
    public void write(ClipContentSummary value, ByteBuffer buf) {
        FfiConverterSequenceTypeClipItemSummary.INSTANCE.write(value.getItems(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getChangeTime_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getChangeCount_s_VKNKU(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getSourceLanguage(), buf);
    }

    @Override
    public ClipContentSummary read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so these reads consume the fields in
        // the order write emitted them. The last argument is passed as null and reads nothing from
        // the buffer.
        return new ClipContentSummary(
            FfiConverterSequenceTypeClipItemSummary.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            null
        );
    }
}
