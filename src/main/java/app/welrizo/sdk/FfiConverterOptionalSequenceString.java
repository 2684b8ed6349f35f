/*
 * Wraps FfiConverterSequenceString so a null list can pass through the buffer: one tag byte, 0 for
 * null or 1 for present, followed by the list encoding only when present.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;
import java.util.List;

public final class FfiConverterOptionalSequenceString implements FfiConverterRustBuffer<List<String>> {
    public static final FfiConverterOptionalSequenceString INSTANCE = new FfiConverterOptionalSequenceString();

    private FfiConverterOptionalSequenceString() {}

    @Override
    public long allocationSize_I7RO_PI(List<String> value) {
        // A null list needs just the tag byte, while a non-null list adds 1 to the list's own
        // size.
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(List<String> value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterSequenceString.INSTANCE.write(value, buf);
        }
    }

    @Override
    public List<String> read(ByteBuffer buf) {
        // The tag is consumed first, and any byte other than 0 is treated as present.
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterSequenceString.INSTANCE.read(buf);
    }
}
