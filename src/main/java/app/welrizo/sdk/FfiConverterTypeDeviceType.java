/*
 * Encodes DeviceType as a 4-byte int, writing ordinal plus one and reading it back by subtracting
 * one.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeDeviceType implements
    FfiConverterRustBuffer<DeviceType> {
  public static final FfiConverterTypeDeviceType INSTANCE = new FfiConverterTypeDeviceType();

  private FfiConverterTypeDeviceType() {
  }

  @Override
  public DeviceType read(ByteBuffer buf) {
    try {
      // For example, 2 selects the second constant. Zero or any value past the last constant is
      // caught and passed to Failures.fail, and null is returned.
      return DeviceType.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public void write(DeviceType value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }

  @Override
  public long allocationSize_I7RO_PI(DeviceType value) {
    return 4L;
  }
}
