/*
 * Passes PasswordProvider objects across the boundary as 64-bit handles. lower clones the handle
 * of a PasswordProviderImpl and stores any other implementation in the static handleMap, returning
 * the key it gets back. lift tells the two kinds apart by the handle's low bit, and read and write
 * wrap them in 8 bytes.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePasswordProvider implements FfiConverter<PasswordProvider, Long> {
    public static final FfiConverterTypePasswordProvider INSTANCE = new FfiConverterTypePasswordProvider();

    private static final UniffiHandleMap<PasswordProvider> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypePasswordProvider() {}

    @Override
    public PasswordProvider lift(Long value) {
        long tempValue = value;
        // An even handle is wrapped in a new PasswordProviderImpl; an odd one is taken from
        // handleMap with remove rather than a plain lookup.
        if ((tempValue & 1L) == 0L) {
            return new PasswordProviderImpl(UniffiWithHandle.INSTANCE, value);
        } else {
            return handleMap.remove(tempValue);
        }
    }

    @Override
    public PasswordProvider read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public Long lower(PasswordProvider value) {
        if (value instanceof PasswordProviderImpl) {
            return ((PasswordProviderImpl) value).uniffiCloneHandle();
        } else {
            return handleMap.insert(value);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(PasswordProvider value) {
        return 8L;
    }

    @Override
    public void write(PasswordProvider value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }

    public final UniffiHandleMap<PasswordProvider> getHandleMap$app() {
        return handleMap;
    }
}
