/*
 * Makes Clip values from the clipboard package nullable in the buffer: a 0 byte stands for null,
 * and a 1 byte is followed by FfiConverterTypeClip's encoding of the Clip.
 */
package app.welrizo.sdk;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.FfiConverterTypeClip;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeClip implements FfiConverterRustBuffer<Clip> {
    /**
     * This is the single shared instance, and the private constructor keeps callers from creating
     * others.
     */
    public static final FfiConverterOptionalTypeClip INSTANCE = new FfiConverterOptionalTypeClip();

    private FfiConverterOptionalTypeClip() {}

    @Override
    public long allocationSize_I7RO_PI(Clip value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeClip.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(Clip value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeClip.INSTANCE.write(value, buf);
        }
    }

    @Override
    public Clip read(ByteBuffer buf) {
        // Only a 0 tag yields null.
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeClip.INSTANCE.read(buf);
    }
}
