package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeLocalOcrEngine implements FfiConverterRustBuffer<LocalOcrEngine> {
    public static final FfiConverterOptionalTypeLocalOcrEngine INSTANCE = new FfiConverterOptionalTypeLocalOcrEngine();

    private FfiConverterOptionalTypeLocalOcrEngine() {}

    @Override
    public long allocationSize_I7RO_PI(LocalOcrEngine value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeLocalOcrEngine.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(LocalOcrEngine value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeLocalOcrEngine.INSTANCE.write(value, buf);
        }
    }

    @Override
    public LocalOcrEngine read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeLocalOcrEngine.INSTANCE.read(buf);
    }
}
