/*
 * Maps DeviceEndpointFailure constants to a 4-byte int on the wire, using ordinal plus one when
 * writing and subtracting one when reading.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeDeviceEndpointFailure implements
    FfiConverterRustBuffer<DeviceEndpointFailure> {
  public static final FfiConverterTypeDeviceEndpointFailure INSTANCE = new FfiConverterTypeDeviceEndpointFailure();

  private FfiConverterTypeDeviceEndpointFailure() {
  }

  @Override
  public DeviceEndpointFailure read(ByteBuffer buf) {
    try {
      // An int of 1 yields the first declared constant. A 0, a negative value or one past the last
      // constant throws IndexOutOfBoundsException, which is passed to Failures.fail, and null is
      // returned.
      return DeviceEndpointFailure.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public void write(DeviceEndpointFailure value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }

  @Override
  public long allocationSize_I7RO_PI(DeviceEndpointFailure value) {
    return 4L;
  }
}
