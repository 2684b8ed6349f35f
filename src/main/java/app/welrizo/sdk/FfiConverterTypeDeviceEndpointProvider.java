/*
 * Passes DeviceEndpointProvider objects across the boundary as 64-bit handles. Provider
 * implementations that are not DeviceEndpointProviderImpl are registered in a shared static handle
 * map, and the map's handle is sent. DeviceEndpointProviderImpl instances send a cloned handle of
 * their own. Lifting reverses this by checking the handle's low bit.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDeviceEndpointProvider implements
    FfiConverter<DeviceEndpointProvider, Long> {
  public static final FfiConverterTypeDeviceEndpointProvider INSTANCE = new FfiConverterTypeDeviceEndpointProvider();

  /**
   * Static, so every use of the converter shares one map between lower and lift.
   */
  private static final UniffiHandleMap<DeviceEndpointProvider> handleMap = new UniffiHandleMap<>();

  private FfiConverterTypeDeviceEndpointProvider() {
  }

  public final UniffiHandleMap<DeviceEndpointProvider> getHandleMap$app() {
    return handleMap;
  }

  // Even handles belong to Rust-side objects, odd ones to callback objects held in the handle map.
  @Override
  public DeviceEndpointProvider lift(Long value) {
    long handle = value;
    if ((1 & handle) == 0L) {
      return new DeviceEndpointProviderImpl(UniffiWithHandle.INSTANCE, handle);
    }
    // For an odd handle such as 7, the object is fetched back through handleMap.remove instead of
    // being wrapped. For an even one such as 6, the branch above builds a fresh
    // DeviceEndpointProviderImpl.
    return handleMap.remove(handle);
  }

  @Override
  public DeviceEndpointProvider read(ByteBuffer buf) {
    return lift(buf.getLong());
  }

  @Override
  public Long lower(DeviceEndpointProvider value) {
    if (value instanceof DeviceEndpointProviderImpl) {
      // Wrapper objects pass a clone of their handle, which is even under the rule above.
      return ((DeviceEndpointProviderImpl) value).uniffiCloneHandle();
    }
    // Any other implementation is placed in the handle map, and the returned handle is what gets
    // sent.
    return handleMap.insert(value);
  }

  @Override
  public void write(DeviceEndpointProvider value, ByteBuffer buf) {
    buf.putLong(lower(value));
  }

  @Override
  public long allocationSize_I7RO_PI(DeviceEndpointProvider value) {
    return 8L;
  }
}
