/*
 * Encodes MqttConnectionState values as a 4-byte int tag equal to the ordinal plus one, and reads
 * the same tag back into a constant.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeMqttConnectionState implements FfiConverterRustBuffer<MqttConnectionState> {
  public static final FfiConverterTypeMqttConnectionState INSTANCE = new FfiConverterTypeMqttConnectionState();

  private FfiConverterTypeMqttConnectionState() {
  }

  @Override
  public MqttConnectionState read(ByteBuffer buf) {
    try {
      // Subtracting one undoes the offset added by write, and a tag of 0 yields index -1, which
      // throws and is caught below.
      return MqttConnectionState.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(MqttConnectionState value) {
    long sizeForDiscriminator = 4L;
    return sizeForDiscriminator;
  }

  @Override
  public void write(MqttConnectionState value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
