package app.welrizo.clipboard;

import java.nio.ByteBuffer;
import java.util.List;

public final class FfiConverterOptionalSequenceString implements FfiConverterRustBuffer<List<String>> {
    public static final FfiConverterOptionalSequenceString INSTANCE = new FfiConverterOptionalSequenceString();

    private FfiConverterOptionalSequenceString() {
    }

    /**
     * A zero tag byte means null. Any other tag counts as present, and the list follows it.
     */
    public List<String> read(ByteBuffer buf) {
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterSequenceString.INSTANCE.read(buf);
    }

    /**
     * Adds one tag byte to the list's own size, and a null list costs only that tag.
     */
    public long allocationSize_I7RO_PI(List<String> value) {
        if (value == null) {
            return 1;
        }
        return FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value) + 1;
    }

    public void write(List<String> value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterSequenceString.INSTANCE.write(value, buf);
    }
}
