/*
 * Serializes DeviceRef as a required display name string followed by an optional device id. read
 * and write use the same order, and the size is the sum of both parts.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDeviceRef implements
    FfiConverterRustBuffer<DeviceRef> {
  public static final FfiConverterTypeDeviceRef INSTANCE = new FfiConverterTypeDeviceRef();

  private FfiConverterTypeDeviceRef() {
  }

  @Override
  public DeviceRef read(ByteBuffer buf) {
    // The display name is read before the optional id. Reversing the order here without also
    // changing write would misread the buffer.
    return new DeviceRef(
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf));
  }

  @Override
  public void write(DeviceRef value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getDisplayName(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getDeviceId(), buf);
  }

  @Override
  public long allocationSize_I7RO_PI(DeviceRef value) {
    // No fixed part is added, so the total depends only on the two string encodings.
    return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDisplayName()) +
        FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDeviceId());
  }
}
