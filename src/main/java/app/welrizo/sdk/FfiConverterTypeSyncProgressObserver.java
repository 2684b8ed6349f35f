/*
 * Moves SyncProgressObserver objects across the FFI boundary as 64-bit handles. lower clones the
 * handle of an observer that is a SyncProgressObserverImpl. Any other observer is stored in the
 * static handle map, and its map key is sent instead. lift reverses this, using the low bit of the
 * handle to choose between the two cases. In a byte buffer an observer always takes exactly 8
 * bytes, which is why allocationSize returns a constant.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSyncProgressObserver implements FfiConverter {
  public static final FfiConverterTypeSyncProgressObserver INSTANCE = new FfiConverterTypeSyncProgressObserver();

  /**
   * The map is static, so every call through INSTANCE shares it. A Java-side observer stays in it
   * from lower until lift removes it.
   */
  private static final UniffiHandleMap<SyncProgressObserver> handleMap = new UniffiHandleMap<>();

  private FfiConverterTypeSyncProgressObserver() {}

  public final UniffiHandleMap<SyncProgressObserver> getHandleMap$app() {
    return handleMap;
  }

  /**
   * Because lift removes the entry instead of reading it, a map handle can be lifted only once.
   * After the first lift its entry is gone.
   */
  public SyncProgressObserver lift(long handle) {
    // Handles with the low bit clear belong to Rust-side objects; the others live in the local handle map.
    return (handle & 1L) == 0L
      ? new SyncProgressObserverImpl(UniffiWithHandle.INSTANCE, handle)
      : handleMap.remove(handle);
  }

  @Override
  public Object lift(Object value) {
    return lift(((Number) value).longValue());
  }

  @Override
  public SyncProgressObserver liftFromRustBuffer(RustBuffer.ByValue value) {
    return (SyncProgressObserver) FfiConverter.super.liftFromRustBuffer(value);
  }

  public long allocationSize_I7RO_PI(SyncProgressObserver value) {
    return 8L;
  }

  @Override
  public long allocationSize_I7RO_PI(Object value) {
    return allocationSize_I7RO_PI((SyncProgressObserver) value);
  }

  /**
   * Cloning gives the receiver its own handle and leaves the wrapper's handle in place. Any other
   * observer gets a new map entry each time it is lowered.
   */
  public Long lower(SyncProgressObserver value) {
    if (value instanceof SyncProgressObserverImpl) {
      return ((SyncProgressObserverImpl) value).uniffiCloneHandle();
    }
    return handleMap.insert(value);
  }

  @Override
  public Object lower(Object value) {
    return lower((SyncProgressObserver) value);
  }

  public RustBuffer.ByValue lowerIntoRustBuffer(SyncProgressObserver value) {
    return FfiConverter.super.lowerIntoRustBuffer(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return lowerIntoRustBuffer((SyncProgressObserver) value);
  }

  @Override
  public SyncProgressObserver read(ByteBuffer buf) {
    return lift(buf.getLong());
  }

  /**
   * The long written here is the same value read later passes to lift, so the two methods must
   * stay symmetric.
   */
  public void write(SyncProgressObserver value, ByteBuffer buf) {
    buf.putLong(lower(value).longValue());
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    write((SyncProgressObserver) value, buf);
  }
}
