/*
 * Optional form of ClipDocSummary for the buffer: a one-byte tag (0 absent, 1 present) comes
 * before the summary encoding produced by FfiConverterTypeClipDocSummary, and read consumes the
 * tag before delegating.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeClipDocSummary implements FfiConverterRustBuffer<ClipDocSummary> {
    public static final FfiConverterOptionalTypeClipDocSummary INSTANCE = new FfiConverterOptionalTypeClipDocSummary();

    private FfiConverterOptionalTypeClipDocSummary() {}

    @Override
    public long allocationSize_I7RO_PI(ClipDocSummary value) {
        // Adding 1 reserves room for the tag byte, and for null that byte is the whole encoding.
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeClipDocSummary.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(ClipDocSummary value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeClipDocSummary.INSTANCE.write(value, buf);
        }
    }

    @Override
    public ClipDocSummary read(ByteBuffer buf) {
        // Any tag except 0 decodes a summary.
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeClipDocSummary.INSTANCE.read(buf);
    }
}
