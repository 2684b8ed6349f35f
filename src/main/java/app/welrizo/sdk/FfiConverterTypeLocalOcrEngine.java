/*
 * Passes LocalOcrEngine objects across the boundary as 64-bit handles rather than as serialized
 * fields. lower either clones the handle of a LocalOcrEngineImpl or stores any other
 * implementation in the static handleMap and returns the map's handle. lift reverses this based on
 * the handle's low bit. read and write move that handle as 8 bytes through lift and lower.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLocalOcrEngine implements FfiConverter<LocalOcrEngine, Long> {
  public static final FfiConverterTypeLocalOcrEngine INSTANCE = new FfiConverterTypeLocalOcrEngine();

  private static final UniffiHandleMap<LocalOcrEngine> handleMap = new UniffiHandleMap<>();

  private FfiConverterTypeLocalOcrEngine() {
  }

  public final UniffiHandleMap<LocalOcrEngine> getHandleMap$app() {
    return handleMap;
  }

  @Override
  public Long lower(LocalOcrEngine value) {
    if (value instanceof LocalOcrEngineImpl) {
      var impl = (LocalOcrEngineImpl) value;
      return impl.uniffiCloneHandle();
    }
    // Any other implementation is kept in handleMap so that it can be found again by the returned
    // handle.
    return handleMap.insert(value);
  }

  @Override
  public LocalOcrEngine lift(Long handle) {
    // even handles belong to native objects, odd ones to the handle map
    if ((handle & 1) == 0L) {
      return new LocalOcrEngineImpl(UniffiWithHandle.INSTANCE, handle);
    }
    return handleMap.remove(handle);
  }

  @Override
  public long allocationSize(LocalOcrEngine value) {
    return 8L;
  }

  @Override
  public LocalOcrEngine read(ByteBuffer buffer) {
    return lift(buffer.getLong());
  }

  @Override
  public void write(LocalOcrEngine value, ByteBuffer buf) {
    buf.putLong(lower(value));
  }

  public final UniffiHandleMap<LocalOcrEngine> getHandleMap() {
    return handleMap;
  }
}
