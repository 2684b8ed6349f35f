/*
 * Converts ClipFileId values by encoding only their query string through FfiConverterString, so an
 * id's encoding is exactly that string's encoding.
 */
package app.welrizo.clipboard;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipFileId implements FfiConverterRustBuffer<ClipFileId> {
    public static final FfiConverterTypeClipFileId INSTANCE = new FfiConverterTypeClipFileId();

    private FfiConverterTypeClipFileId() {
    }

    @Override
    public long allocationSize_I7RO_PI(ClipFileId value) {
        value.getClass();
        // getClass() rejects a null id, and the query itself is handed to the string converter
        // unchanged.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getQuery());
    }

    @Override
    public void write(ClipFileId value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterString.INSTANCE.write(value.getQuery(), buf);
    }

    @Override
    public ClipFileId read(ByteBuffer buf) {
        buf.getClass();
        return new ClipFileId(FfiConverterString.INSTANCE.read(buf));
    }
}
