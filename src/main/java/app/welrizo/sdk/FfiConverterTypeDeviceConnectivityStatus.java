/*
 * Serializes a DeviceConnectivityStatus record as its eleven fields laid back to back, each
 * handled by that field type's converter. The order is device id, state, optional reason,
 * refreshing flag, revision, captured time, optional preferred endpoint, three counts and then the
 * endpoint list. read, write and allocationSize_I7RO_PI must walk the fields in exactly this
 * order. Any change to one method has to be made in the other two, or bytes would be read into the
 * wrong field.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDeviceConnectivityStatus implements
    FfiConverterRustBuffer<DeviceConnectivityStatus> {
  public static final FfiConverterTypeDeviceConnectivityStatus INSTANCE = new FfiConverterTypeDeviceConnectivityStatus();

  private FfiConverterTypeDeviceConnectivityStatus() {
  }

  @Override
  public DeviceConnectivityStatus read(ByteBuffer buf) {
    // Each nested converter consumes its own bytes and leaves the buffer positioned at the next
    // field. Argument order therefore equals wire order. The two ULong reads are revision and then
    // captured time. The three UInt reads are candidate, eligible and reachable counts, matching
    // write below.
    return new DeviceConnectivityStatus(
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterTypeDeviceConnectivityState.INSTANCE.read(buf),
        FfiConverterOptionalTypeDeviceConnectivityReason.INSTANCE.read(buf),
        FfiConverterBoolean.INSTANCE.read(buf),
        FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
        FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
        FfiConverterOptionalTypeIpEndpoint.INSTANCE.read(buf),
        FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
        FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
        FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
        FfiConverterSequenceTypeDeviceConnectivityEndpoint.INSTANCE.read(buf),
        // constructor marker
        null);
  }

  @Override
  public void write(DeviceConnectivityStatus value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getDeviceId(), buf);
    FfiConverterTypeDeviceConnectivityState.INSTANCE.write(value.getState(), buf);
    FfiConverterOptionalTypeDeviceConnectivityReason.INSTANCE.write(value.getReason(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getRefreshing(), buf);
    // The _s_VKNKU getters feed the unsigned-long converter, and the _pVg5ArA getters further down
    // feed the unsigned-int converter. Swapping these pairs would change field widths on the wire.
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getRevision_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getCapturedAtMonotonicMs_s_VKNKU(), buf);
    FfiConverterOptionalTypeIpEndpoint.INSTANCE.write(value.getPreferredEndpoint(), buf);
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getCandidateCount_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getEligibleCount_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getReachableCount_pVg5ArA(), buf);
    FfiConverterSequenceTypeDeviceConnectivityEndpoint.INSTANCE.write(value.getEndpoints(), buf);
  }

  @Override
  public long allocationSize_I7RO_PI(DeviceConnectivityStatus value) {
    // The buffer size is the sum of each field's own size, in the same order as write. For
    // example, the state term is always 4 bytes, as FfiConverterTypeDeviceConnectivityState shows.
    // Each term is widened to long before adding.
    return (long) FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDeviceId()) +
        (long) FfiConverterTypeDeviceConnectivityState.INSTANCE.allocationSize_I7RO_PI(value.getState()) +
        (long) FfiConverterOptionalTypeDeviceConnectivityReason.INSTANCE.allocationSize_I7RO_PI(value.getReason()) +
        (long) FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getRefreshing()) +
        (long) FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getRevision_s_VKNKU()) +
        (long) FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getCapturedAtMonotonicMs_s_VKNKU()) +
        (long) FfiConverterOptionalTypeIpEndpoint.INSTANCE.allocationSize_I7RO_PI(value.getPreferredEndpoint()) +
        (long) FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getCandidateCount_pVg5ArA()) +
        (long) FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getEligibleCount_pVg5ArA()) +
        (long) FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getReachableCount_pVg5ArA()) +
        (long) FfiConverterSequenceTypeDeviceConnectivityEndpoint.INSTANCE.allocationSize_I7RO_PI(value.getEndpoints());
  }
}
