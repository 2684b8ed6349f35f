/*
 * Passes DeviceManager objects as 8-byte handles. Reading or lifting wraps the received handle in
 * a new DeviceManager, and lowering or writing sends a cloned handle taken from the object.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDeviceManager implements
    FfiConverter<DeviceManager, Long> {
  public static final FfiConverterTypeDeviceManager INSTANCE = new FfiConverterTypeDeviceManager();

  private FfiConverterTypeDeviceManager() {
  }

  @Override
  public DeviceManager lift(Long value) {
    // Every handle is wrapped directly, with no even or odd split or handle-map lookup as in the
    // provider converter.
    return new DeviceManager(UniffiWithHandle.INSTANCE, value);
  }

  @Override
  public DeviceManager read(ByteBuffer buf) {
    return lift(buf.getLong());
  }

  @Override
  public Long lower(DeviceManager value) {
    // The sent handle is a clone, not the object's own stored handle.
    return value.uniffiCloneHandle();
  }

  @Override
  public void write(DeviceManager value, ByteBuffer buf) {
    buf.putLong(lower(value));
  }

  @Override
  public long allocationSize_I7RO_PI(DeviceManager value) {
    return 8L;
  }
}
