package app.welrizo.clipboard;

import java.nio.ByteBuffer;

// An optional value: a flag byte, then the value when the flag is 1.
public final class FfiConverterOptionalTypeClipSender implements FfiConverterRustBuffer<ClipSender> {
    public static final FfiConverterOptionalTypeClipSender INSTANCE = new FfiConverterOptionalTypeClipSender();

    private FfiConverterOptionalTypeClipSender() {
    }

    @Override
    public ClipSender read(ByteBuffer buf) {
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeClipSender.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(ClipSender value) {
        if (value == null) {
            return 1;
        }
        return FfiConverterTypeClipSender.INSTANCE.allocationSize_I7RO_PI(value) + 1;
    }

    @Override
    public void write(ClipSender value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeClipSender.INSTANCE.write(value, buf);
    }
}
