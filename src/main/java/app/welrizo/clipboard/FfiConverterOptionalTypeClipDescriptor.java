package app.welrizo.clipboard;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeClipDescriptor implements FfiConverterRustBuffer<ClipDescriptor> {
    public static final FfiConverterOptionalTypeClipDescriptor INSTANCE = new FfiConverterOptionalTypeClipDescriptor();

    private FfiConverterOptionalTypeClipDescriptor() {
    }

    /**
     * A zero tag means null. Any other value is taken as present, and the descriptor is read after
     * it.
     */
    public ClipDescriptor read(ByteBuffer buf) {
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeClipDescriptor.INSTANCE.read(buf);
    }

    /**
     * The tag adds one byte, so an inner size of n gives n + 1.
     */
    public long allocationSize_I7RO_PI(ClipDescriptor value) {
        if (value == null) {
            return 1;
        }
        return FfiConverterTypeClipDescriptor.INSTANCE.allocationSize_I7RO_PI(value) + 1;
    }

    public void write(ClipDescriptor value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeClipDescriptor.INSTANCE.write(value, buf);
    }
}
