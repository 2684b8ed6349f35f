/*
 * Handles optional ClipApp values by writing a presence byte and then delegating to
 * FfiConverterTypeClipApp; read consumes the byte before deciding whether to decode a ClipApp.
 */
package app.welrizo.sdk;

import app.welrizo.clipboard.ClipApp;
import app.welrizo.clipboard.FfiConverterTypeClipApp;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeClipApp implements FfiConverterRustBuffer<ClipApp> {
    public static final FfiConverterOptionalTypeClipApp INSTANCE = new FfiConverterOptionalTypeClipApp();

    private FfiConverterOptionalTypeClipApp() {}

    @Override
    public long allocationSize_I7RO_PI(ClipApp value) {
        // The extra 1 in both branches is the presence byte that write emits before any payload.
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeClipApp.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(ClipApp value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeClipApp.INSTANCE.write(value, buf);
        }
    }

    @Override
    public ClipApp read(ByteBuffer buf) {
        // Tag 0 returns null without reading any later bytes.
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeClipApp.INSTANCE.read(buf);
    }
}
