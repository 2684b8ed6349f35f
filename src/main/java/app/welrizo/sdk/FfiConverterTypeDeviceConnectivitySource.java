/*
 * Encodes a DeviceConnectivitySource as a source id string followed by an optional ULong
 * valid-until value, and reads, sizes and writes them in that order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDeviceConnectivitySource implements FfiConverterRustBuffer<DeviceConnectivitySource> {
    public static final FfiConverterTypeDeviceConnectivitySource INSTANCE = new FfiConverterTypeDeviceConnectivitySource();

    private FfiConverterTypeDeviceConnectivitySource() {
    }

    @Override
    public DeviceConnectivitySource read(ByteBuffer buf) {
        // The null fills the last constructor parameter; only the string and the optional value
        // come from the buffer.
        return new DeviceConnectivitySource(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterOptionalULong.INSTANCE.read(buf),
                null);
    }

    @Override
    public long allocationSize_I7RO_PI(DeviceConnectivitySource value) {
        // The total is the string size plus the optional size, the byte count write produces.
        return 0L
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSourceId())
                + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getValidUntilMonotonicMs_6VbMDqA());
    }

    @Override
    public void write(DeviceConnectivitySource value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getSourceId(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getValidUntilMonotonicMs_6VbMDqA(), buf);
    }
}
