/*
 * Converts ClipFile values as the descriptor's encoding followed directly by the asset's encoding,
 * with no tag or length between them. Because of this, read depends on each part consuming exactly
 * its own bytes.
 */
package app.welrizo.clipboard;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipFile implements FfiConverterRustBuffer<ClipFile> {
    public static final FfiConverterTypeClipFile INSTANCE = new FfiConverterTypeClipFile();

    private FfiConverterTypeClipFile() {
    }

    @Override
    public long allocationSize_I7RO_PI(ClipFile value) {
        value.getClass();
        // The size is the sum of the two parts, in the same order as the two writes below.
        return FfiConverterTypeClipDescriptor.INSTANCE.allocationSize_I7RO_PI(value.getDescriptor())
                + FfiConverterTypeClipFileAsset.INSTANCE.allocationSize_I7RO_PI(value.getAsset());
    }

    @Override
    public void write(ClipFile value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterTypeClipDescriptor.INSTANCE.write(value.getDescriptor(), buf);
        FfiConverterTypeClipFileAsset.INSTANCE.write(value.getAsset(), buf);
    }

    @Override
    public ClipFile read(ByteBuffer buf) {
        buf.getClass();
        // Java evaluates constructor arguments left to right, so the descriptor is read before the
        // asset, matching the write order.
        return new ClipFile(FfiConverterTypeClipDescriptor.INSTANCE.read(buf), FfiConverterTypeClipFileAsset.INSTANCE.read(buf));
    }
}
