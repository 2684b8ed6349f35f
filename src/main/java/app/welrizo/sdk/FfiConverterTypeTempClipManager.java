/*
 * Passes TempClipManager objects across the FFI boundary as 64-bit handles. lift wraps a handle in
 * a new TempClipManager, and lower obtains one from value.uniffiCloneHandle(). read and write move
 * that handle through a buffer as an 8-byte long.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterTypeTempClipManager
        implements FfiConverter<TempClipManager, Long> {
    public static final FfiConverterTypeTempClipManager INSTANCE =
            new FfiConverterTypeTempClipManager();

    private FfiConverterTypeTempClipManager() {
        // Singleton; prevent external instantiation
    }

    @Override
    public TempClipManager lift(Long handle) {
        return new TempClipManager(UniffiWithHandle.INSTANCE, handle);
    }

    /**
     * Always 8, the width of the long that write puts and read gets.
     */
    @Override
    public long allocationSize_I7RO_PI(TempClipManager value) {
        Objects.requireNonNull(value, "value must not be null");
        return 8L;
    }

    @Override
    public Long lower(TempClipManager value) {
        Objects.requireNonNull(value, "value must not be null");
        return value.uniffiCloneHandle();
    }

    @Override
    public TempClipManager read(ByteBuffer buf) {
        Objects.requireNonNull(buf, "buf must not be null");
        // getLong consumes exactly the 8 bytes that write emits, then lift wraps the value.
        return lift(buf.getLong());
    }

    @Override
    public void write(TempClipManager value, ByteBuffer bufferWriter) {
        Objects.requireNonNull(value, "value must not be null");
        Objects.requireNonNull(bufferWriter, "bufferWriter must not be null");
        // Goes through lower, so every write calls uniffiCloneHandle once on the value.
        bufferWriter.putLong(lower(value).longValue());
    }
}
