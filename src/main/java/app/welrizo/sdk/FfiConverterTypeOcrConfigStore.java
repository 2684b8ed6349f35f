/*
 * Converts OcrConfigStore values to 64-bit handles and back. An OcrConfigStoreImpl reuses its
 * native handle, and any other implementation is placed in a static handle map shared by every
 * conversion. lift chooses by the handle's low bit: it wraps even handles in a new
 * OcrConfigStoreImpl and takes odd ones back out of the map.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOcrConfigStore implements FfiConverter<OcrConfigStore, Long> {
    public static final FfiConverterTypeOcrConfigStore INSTANCE = new FfiConverterTypeOcrConfigStore();
    private static final UniffiHandleMap<OcrConfigStore> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeOcrConfigStore() {}

    public final UniffiHandleMap<OcrConfigStore> getHandleMap$app() {
        return handleMap;
    }

    @Override
    public Long lower(OcrConfigStore value) {
        if (value instanceof OcrConfigStoreImpl) {
            return ((OcrConfigStoreImpl) value).uniffiCloneHandle();
        }
        return getHandleMap$app().insert(value);
    }

    // Even handles belong to native objects; odd ones are callbacks kept in the handle map.
    @Override
    public OcrConfigStore lift(Long j) {
        if ((1 & j) == 0) {
            return new OcrConfigStoreImpl(UniffiWithHandle.INSTANCE, j);
        }
        return getHandleMap$app().remove(j);
    }

    @Override
    public OcrConfigStore read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(OcrConfigStore value) {
        return 8L;
    }

    @Override
    public void write(OcrConfigStore value, ByteBuffer buf) {
        // write goes through lower, so writing a store that is not an OcrConfigStoreImpl into a
        // buffer also registers it in the handle map.
        buf.putLong(lower(value).longValue());
    }
}
