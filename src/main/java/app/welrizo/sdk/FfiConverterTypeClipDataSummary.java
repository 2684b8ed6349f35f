/*
 * Serializes a ClipDataSummary as an id string, a descriptor handled by the clipboard package's
 * converter, and an unsigned long size.
 */
package app.welrizo.sdk;

import app.welrizo.clipboard.FfiConverterTypeClipDescriptor;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipDataSummary implements FfiConverterRustBuffer<ClipDataSummary> {
    public static final FfiConverterTypeClipDataSummary INSTANCE = new FfiConverterTypeClipDataSummary();

    private FfiConverterTypeClipDataSummary() {}

    @Override
    public long allocationSize_I7RO_PI(ClipDataSummary value) {
        return (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) + FfiConverterTypeClipDescriptor.INSTANCE.allocationSize_I7RO_PI(value.getDescriptor()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSize_s_VKNKU()));
    }

    @Override
    public void write(ClipDataSummary value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterTypeClipDescriptor.INSTANCE.write(value.getDescriptor(), buf);
        // The size goes through FfiConverterULong, not FfiConverterLong, so its encoding follows
        // the unsigned converter.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSize_s_VKNKU(), buf);
    }

    @Override
    public ClipDataSummary read(ByteBuffer buf) {
        // Reads fields in write's order. The fourth constructor argument is null and takes nothing
        // from the buffer.
        return new ClipDataSummary(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterTypeClipDescriptor.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            null
        );
    }
}
