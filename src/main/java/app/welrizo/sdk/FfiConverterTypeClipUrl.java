/*
 * Moves a ClipUrl through a ByteBuffer as clip data, then the URL string, then the isEmail flag,
 * in that fixed order across read, allocationSize and write.
 */
package app.welrizo.sdk;

import app.welrizo.clipboard.FfiConverterTypeClipData;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipUrl implements FfiConverterRustBuffer<ClipUrl> {
    public static final FfiConverterTypeClipUrl INSTANCE = new FfiConverterTypeClipUrl();

    private FfiConverterTypeClipUrl() {
    }

    @Override
    public ClipUrl read(ByteBuffer buf) {
        // Java evaluates these arguments left to right, so each converter consumes its field's
        // bytes before the next one starts. Reordering them would shift every later read.
        return new ClipUrl(
            FfiConverterTypeClipData.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize(ClipUrl value) {
        return (
        FfiConverterTypeClipData.INSTANCE.allocationSize(value.getData()) +
        FfiConverterString.INSTANCE.allocationSize(value.getUrl()) +
        FfiConverterBoolean.INSTANCE.allocationSize(value.isEmail())
        );
    }

    @Override
    public void write(ClipUrl value, ByteBuffer buf) {
            FfiConverterTypeClipData.INSTANCE.write(value.getData(), buf);
            FfiConverterString.INSTANCE.write(value.getUrl(), buf);
            FfiConverterBoolean.INSTANCE.write(value.isEmail(), buf);
    }
}
