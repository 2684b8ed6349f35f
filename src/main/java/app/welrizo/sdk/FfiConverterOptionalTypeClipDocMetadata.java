/*
 * Allows ClipDocMetadata to be absent in the buffer by putting a byte before it, 0 for null and 1
 * otherwise, and delegates the metadata itself to FfiConverterTypeClipDocMetadata.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeClipDocMetadata implements FfiConverterRustBuffer<ClipDocMetadata> {
    public static final FfiConverterOptionalTypeClipDocMetadata INSTANCE = new FfiConverterOptionalTypeClipDocMetadata();

    private FfiConverterOptionalTypeClipDocMetadata() {}

    @Override
    public long allocationSize_I7RO_PI(ClipDocMetadata value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeClipDocMetadata.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(ClipDocMetadata value, ByteBuffer buf) {
        if (value == null) {
            // The 0 tag alone represents null, so nothing else is written.
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeClipDocMetadata.INSTANCE.write(value, buf);
        }
    }

    @Override
    public ClipDocMetadata read(ByteBuffer buf) {
        // Decoding reads the tag before the metadata, in the order write placed them.
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeClipDocMetadata.INSTANCE.read(buf);
    }
}
