/*
 * Converts ClipFileRef values as four fields in a fixed order: id, path, file type and size, each
 * delegated to its own converter. The size, write and read methods walk the fields in that same
 * order, and read relies on it because nothing in the bytes separates the fields.
 */
package app.welrizo.clipboard;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipFileRef implements FfiConverterRustBuffer<ClipFileRef> {
    public static final FfiConverterTypeClipFileRef INSTANCE = new FfiConverterTypeClipFileRef();

    private FfiConverterTypeClipFileRef() {
    }

    @Override
    public long allocationSize_I7RO_PI(ClipFileRef value) {
        value.getClass();
        // The file type always adds a fixed 4 bytes, while the other three fields add whatever
        // their converters report.
        return FfiConverterTypeClipFileId.INSTANCE.allocationSize_I7RO_PI(value.getId())
                + FfiConverterTypeOsPath.INSTANCE.allocationSize_I7RO_PI(value.getPath())
                + FfiConverterTypeClipFileType.INSTANCE.allocationSize_I7RO_PI(value.getType())
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSize_s_VKNKU());
    }

    @Override
    public void write(ClipFileRef value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterTypeClipFileId.INSTANCE.write(value.getId(), buf);
        FfiConverterTypeOsPath.INSTANCE.write(value.getPath(), buf);
        FfiConverterTypeClipFileType.INSTANCE.write(value.getType(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSize_s_VKNKU(), buf);
    }

    @Override
    public ClipFileRef read(ByteBuffer buf) {
        buf.getClass();
        // Left-to-right argument evaluation reads id, path, type and size in write order, and the
        // fifth constructor argument is passed as null.
        return new ClipFileRef(FfiConverterTypeClipFileId.INSTANCE.read(buf), FfiConverterTypeOsPath.INSTANCE.read(buf), FfiConverterTypeClipFileType.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
    }
}
