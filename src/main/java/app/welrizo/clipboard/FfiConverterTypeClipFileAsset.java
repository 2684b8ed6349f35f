/*
 * Converts ClipFileAsset values as a required ClipFileRef for the reference followed by an
 * optional ClipFileRef for the file. Each part is delegated to its own converter, and this class
 * adds no framing of its own.
 */
package app.welrizo.clipboard;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipFileAsset implements FfiConverterRustBuffer<ClipFileAsset> {
    public static final FfiConverterTypeClipFileAsset INSTANCE = new FfiConverterTypeClipFileAsset();

    private FfiConverterTypeClipFileAsset() {
    }

    @Override
    public long allocationSize_I7RO_PI(ClipFileAsset value) {
        value.getClass();
        // The file part is sized by the optional converter, so an absent file is still counted
        // through that converter rather than skipped here.
        return FfiConverterTypeClipFileRef.INSTANCE.allocationSize_I7RO_PI(value.getReference())
                + FfiConverterOptionalTypeClipFileRef.INSTANCE.allocationSize_I7RO_PI(value.getFile());
    }

    @Override
    public void write(ClipFileAsset value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterTypeClipFileRef.INSTANCE.write(value.getReference(), buf);
        FfiConverterOptionalTypeClipFileRef.INSTANCE.write(value.getFile(), buf);
    }

    @Override
    public ClipFileAsset read(ByteBuffer buf) {
        buf.getClass();
        // Arguments are evaluated left to right, so the reference is read before the optional
        // file, in the order write stores them.
        return new ClipFileAsset(FfiConverterTypeClipFileRef.INSTANCE.read(buf), FfiConverterOptionalTypeClipFileRef.INSTANCE.read(buf));
    }
}
