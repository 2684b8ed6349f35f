/*
 * Converts OcrManager objects to and from 64-bit handles. There is no handle map here, so every
 * lifted handle is wrapped as a native-backed OcrManager, and the buffer form is a single 8-byte
 * long.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOcrManager implements FfiConverter<OcrManager, Long> {
    public static final FfiConverterTypeOcrManager INSTANCE = new FfiConverterTypeOcrManager();

    private FfiConverterTypeOcrManager() {}

    @Override
    public Long lower(OcrManager value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public OcrManager lift(Long j) {
        return new OcrManager(UniffiWithHandle.INSTANCE, j);
    }

    @Override
    public OcrManager read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(OcrManager value) {
        return 8L;
    }

    @Override
    public void write(OcrManager value, ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }
}
