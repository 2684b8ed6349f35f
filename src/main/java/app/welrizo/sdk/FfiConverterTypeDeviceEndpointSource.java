/*
 * Reads and writes DeviceEndpointSource constants as a single 4-byte int holding the ordinal
 * shifted up by one.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeDeviceEndpointSource implements
    FfiConverterRustBuffer<DeviceEndpointSource> {
  public static final FfiConverterTypeDeviceEndpointSource INSTANCE = new FfiConverterTypeDeviceEndpointSource();

  private FfiConverterTypeDeviceEndpointSource() {
  }

  @Override
  public DeviceEndpointSource read(ByteBuffer buf) {
    try {
      // A read of 1 maps to ordinal 0. Values outside 1 to the number of constants raise
      // IndexOutOfBoundsException, which is reported via Failures.fail, after which null is
      // returned.
      return DeviceEndpointSource.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public void write(DeviceEndpointSource value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }

  @Override
  public long allocationSize_I7RO_PI(DeviceEndpointSource value) {
    return 4L;
  }
}
