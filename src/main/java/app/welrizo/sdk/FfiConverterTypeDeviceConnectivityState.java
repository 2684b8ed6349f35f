/*
 * Converts DeviceConnectivityState values to and from a buffer as one 4-byte int equal to the
 * constant's ordinal plus one, so the first constant travels as 1, never 0.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeDeviceConnectivityState implements
    FfiConverterRustBuffer<DeviceConnectivityState> {
  public static final FfiConverterTypeDeviceConnectivityState INSTANCE = new FfiConverterTypeDeviceConnectivityState();

  private FfiConverterTypeDeviceConnectivityState() {
  }

  @Override
  public DeviceConnectivityState read(ByteBuffer buf) {
    try {
      // Subtracting one undoes the write-side offset: a read of 3 picks values()[2], the third
      // constant. A read of 0 or anything above the constant count indexes out of range, and that
      // exception goes to Failures.fail with null returned.
      return DeviceConnectivityState.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public void write(DeviceConnectivityState value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }

  @Override
  public long allocationSize_I7RO_PI(DeviceConnectivityState value) {
    // Every constant is the same fixed-width int, so the size never depends on the value.
    return 4L;
  }
}
