/*
 * Converts a ClipDescriptor to and from bytes using only its type string, so the size, the written
 * bytes and the decoded value all come from FfiConverterString.
 */
package app.welrizo.clipboard;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterTypeClipDescriptor implements FfiConverterRustBuffer<ClipDescriptor> {
    public static final FfiConverterTypeClipDescriptor INSTANCE = new FfiConverterTypeClipDescriptor();

    private FfiConverterTypeClipDescriptor() {
    }

    @Override
    public long allocationSize_I7RO_PI(ClipDescriptor value) {
        Objects.requireNonNull(value);
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getType());
    }

    @Override
    public void write(ClipDescriptor value, ByteBuffer buf) {
        Objects.requireNonNull(value);
        Objects.requireNonNull(buf);
        FfiConverterString.INSTANCE.write(value.getType(), buf);
    }

    @Override
    public ClipDescriptor read(ByteBuffer buf) {
        Objects.requireNonNull(buf);
        // Reads exactly the bytes write produced, leaving the buffer positioned after the type
        // string for the next field.
        return new ClipDescriptor(
                FfiConverterString.INSTANCE.read(buf)
        );
    }
}
