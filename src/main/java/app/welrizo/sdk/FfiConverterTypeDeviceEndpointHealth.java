/*
 * Encodes DeviceEndpointHealth as a fixed 4-byte int whose value is the constant's position in
 * declaration order, counted from one.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeDeviceEndpointHealth implements
    FfiConverterRustBuffer<DeviceEndpointHealth> {
  public static final FfiConverterTypeDeviceEndpointHealth INSTANCE = new FfiConverterTypeDeviceEndpointHealth();

  private FfiConverterTypeDeviceEndpointHealth() {
  }

  @Override
  public DeviceEndpointHealth read(ByteBuffer buf) {
    try {
      // The minus one reverses write's plus one. An out-of-range int, including 0, is routed to
      // Failures.fail with the caught exception, and null is returned.
      return DeviceEndpointHealth.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public void write(DeviceEndpointHealth value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }

  @Override
  public long allocationSize_I7RO_PI(DeviceEndpointHealth value) {
    return 4L;
  }
}
