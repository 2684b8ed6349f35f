/*
 * Encodes a DeviceConnectivityEndpoint's nine fields by handing each to its own converter. The
 * fields are an IP endpoint, an eligibility flag, a sequence of connectivity sources, a health
 * value, three optional ULong values, an optional failure reason and a refreshing flag. read,
 * allocationSize_I7RO_PI and write list them in the same order, which is the byte layout, and the
 * size total equals what write emits.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDeviceConnectivityEndpoint implements FfiConverterRustBuffer<DeviceConnectivityEndpoint> {
    public static final FfiConverterTypeDeviceConnectivityEndpoint INSTANCE = new FfiConverterTypeDeviceConnectivityEndpoint();

    private FfiConverterTypeDeviceConnectivityEndpoint() {
    }

    @Override
    public DeviceConnectivityEndpoint read(ByteBuffer buf) {
        // The three FfiConverterOptionalULong reads are told apart only by position: the first
        // goes to last-checked, the second to valid-until, and the one after the failure reason to
        // the connection probe value, as write lays them out. The trailing null fills the final
        // constructor parameter without reading from the buffer.
        return new DeviceConnectivityEndpoint(
                FfiConverterTypeIpEndpoint.INSTANCE.read(buf),
                FfiConverterBoolean.INSTANCE.read(buf),
                FfiConverterSequenceTypeDeviceConnectivitySource.INSTANCE.read(buf),
                FfiConverterTypeDeviceEndpointHealth.INSTANCE.read(buf),
                FfiConverterOptionalULong.INSTANCE.read(buf),
                FfiConverterOptionalULong.INSTANCE.read(buf),
                FfiConverterOptionalTypeDeviceEndpointFailure.INSTANCE.read(buf),
                FfiConverterOptionalULong.INSTANCE.read(buf),
                FfiConverterBoolean.INSTANCE.read(buf),
                null);
    }

    @Override
    public long allocationSize_I7RO_PI(DeviceConnectivityEndpoint value) {
        return 0L
                + FfiConverterTypeIpEndpoint.INSTANCE.allocationSize_I7RO_PI(value.getEndpoint())
                + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getEligible())
                + FfiConverterSequenceTypeDeviceConnectivitySource.INSTANCE.allocationSize_I7RO_PI(value.getSources())
                + FfiConverterTypeDeviceEndpointHealth.INSTANCE.allocationSize_I7RO_PI(value.getHealth())
                + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getLastCheckedMonotonicMs_6VbMDqA())
                + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getValidUntilMonotonicMs_6VbMDqA())
                + FfiConverterOptionalTypeDeviceEndpointFailure.INSTANCE.allocationSize_I7RO_PI(value.getFailureReason())
                + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getConnectionProbeMs_6VbMDqA())
                + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getRefreshing());
    }

    @Override
    public void write(DeviceConnectivityEndpoint value, ByteBuffer buf) {
        FfiConverterTypeIpEndpoint.INSTANCE.write(value.getEndpoint(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getEligible(), buf);
        FfiConverterSequenceTypeDeviceConnectivitySource.INSTANCE.write(value.getSources(), buf);
        FfiConverterTypeDeviceEndpointHealth.INSTANCE.write(value.getHealth(), buf);
        // These two optional values are written back to back with the same converter, so
        // exchanging them here and not in read would swap them without any error.
        FfiConverterOptionalULong.INSTANCE.write(value.getLastCheckedMonotonicMs_6VbMDqA(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getValidUntilMonotonicMs_6VbMDqA(), buf);
        FfiConverterOptionalTypeDeviceEndpointFailure.INSTANCE.write(value.getFailureReason(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getConnectionProbeMs_6VbMDqA(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getRefreshing(), buf);
    }
}
