/*
 * Serializes a ClipDocBundle as a root string followed by a nested ClipDocSummary, whose encoding
 * is left entirely to FfiConverterTypeClipDocSummary. Any change to that summary's layout changes
 * this record's bytes too.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipDocBundle implements FfiConverterRustBuffer<ClipDocBundle> {
    public static final FfiConverterTypeClipDocBundle INSTANCE = new FfiConverterTypeClipDocBundle();

    private FfiConverterTypeClipDocBundle() {}

    @Override
    public long allocationSize_I7RO_PI(ClipDocBundle value) {
        return (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getRoot()) + FfiConverterTypeClipDocSummary.INSTANCE.allocationSize_I7RO_PI(value.getSummary()));
    }

    @Override
    public void write(ClipDocBundle value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getRoot(), buf);
        FfiConverterTypeClipDocSummary.INSTANCE.write(value.getSummary(), buf);
    }

    @Override
    public ClipDocBundle read(ByteBuffer buf) {
        // The root string must be read first because write placed it ahead of the summary bytes.
        return new ClipDocBundle(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterTypeClipDocSummary.INSTANCE.read(buf)
        );
    }
}
