package app.welrizo.clipboard;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalString implements FfiConverterRustBuffer<String> {
    public static final FfiConverterOptionalString INSTANCE = new FfiConverterOptionalString();

    private FfiConverterOptionalString() {
    }

    /**
     * A zero tag reads as null and consumes nothing more. Any other tag reads the string that
     * follows.
     */
    public String read(ByteBuffer buf) {
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterString.INSTANCE.read(buf);
    }

    /**
     * A null string takes only the tag byte.
     */
    public long allocationSize_I7RO_PI(String value) {
        if (value == null) {
            return 1;
        }
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value) + 1;
    }

    public void write(String value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterString.INSTANCE.write(value, buf);
    }
}
