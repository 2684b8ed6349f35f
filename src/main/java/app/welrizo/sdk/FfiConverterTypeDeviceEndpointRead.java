/*
 * Serializes the two-variant DeviceEndpointRead type as a 4-byte tag followed by that variant's
 * payload. Tag 1 marks Complete and is followed by its endpoint sequence. Tag 2 marks
 * TemporarilyUnavailable and carries nothing after the tag.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeDeviceEndpointRead implements
    FfiConverterRustBuffer<DeviceEndpointRead> {
  public static final FfiConverterTypeDeviceEndpointRead INSTANCE = new FfiConverterTypeDeviceEndpointRead();

  private FfiConverterTypeDeviceEndpointRead() {
  }

  @Override
  public DeviceEndpointRead read(ByteBuffer buf) {
    // The tag must be read first, because it decides whether an endpoint sequence follows. Any tag
    // other than 1 or 2 goes to Failures.fail and yields null.
    switch (buf.getInt()) {
      case 1:
        return new DeviceEndpointRead.Complete(
            FfiConverterSequenceTypeIpEndpoint.INSTANCE.read(buf));
      case 2:
        // Returns the shared singleton instead of allocating a new object for the payload-free
        // variant.
        return DeviceEndpointRead.TemporarilyUnavailable.INSTANCE;
      default:
        Failures.fail("invalid enum value, something is very wrong!!");
        return null;
    }
  }

  @Override
  public void write(DeviceEndpointRead value, ByteBuffer buf) {
    if (value instanceof DeviceEndpointRead.Complete) {
      buf.putInt(1);
      FfiConverterSequenceTypeIpEndpoint.INSTANCE.write(((DeviceEndpointRead.Complete) value).getEndpoints(), buf);
    } else if (value instanceof DeviceEndpointRead.TemporarilyUnavailable) {
      buf.putInt(2);
    } else {
      // A null value or any subtype other than the two variants reaches here, since instanceof is
      // false for null.
      Unreachable.fail();
    }
  }

  @Override
  public long allocationSize_I7RO_PI(DeviceEndpointRead value) {
    if (value instanceof DeviceEndpointRead.Complete) {
      // Size is the 4-byte tag plus the sequence size, for example 4 + n for an n-byte endpoint
      // sequence. The payload-free variant is just 4.
      return (long) 4
          + FfiConverterSequenceTypeIpEndpoint.INSTANCE.allocationSize_I7RO_PI(
              ((DeviceEndpointRead.Complete) value).getEndpoints());
    } else if (value instanceof DeviceEndpointRead.TemporarilyUnavailable) {
      return (long) 4;
    } else {
      Unreachable.fail();
      return 0L;
    }
  }
}
