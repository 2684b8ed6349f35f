/*
 * Converts a ClipContentExt to and from bytes. Its whole encoding is its optional source string,
 * so its size, written bytes and read result come straight from FfiConverterOptionalString.
 */
package app.welrizo.clipboard;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterTypeClipContentExt implements FfiConverterRustBuffer<ClipContentExt> {
    /**
     * Stateless single instance; the private constructor stops other instances from being made.
     */
    public static final FfiConverterTypeClipContentExt INSTANCE = new FfiConverterTypeClipContentExt();

    private FfiConverterTypeClipContentExt() {
    }

    @Override
    public long allocationSize_I7RO_PI(ClipContentExt value) {
        Objects.requireNonNull(value);
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSource());
    }

    @Override
    public void write(ClipContentExt value, ByteBuffer buf) {
        Objects.requireNonNull(value);
        Objects.requireNonNull(buf);
        FfiConverterOptionalString.INSTANCE.write(value.getSource(), buf);
    }

    @Override
    public ClipContentExt read(ByteBuffer buf) {
        Objects.requireNonNull(buf);
        return new ClipContentExt(
                FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }
}
