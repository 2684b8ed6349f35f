/*
 * Serializes a ResolvedDeviceEndpoint as its IP endpoint followed by its sequence of endpoint
 * sources, each handled by its own converter.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeResolvedDeviceEndpoint implements FfiConverterRustBuffer<ResolvedDeviceEndpoint> {
    public static final FfiConverterTypeResolvedDeviceEndpoint INSTANCE = new FfiConverterTypeResolvedDeviceEndpoint();

    private FfiConverterTypeResolvedDeviceEndpoint() {
    }

    @Override
    public long allocationSize_I7RO_PI(ResolvedDeviceEndpoint value) {
        // The required size is the endpoint's size plus the encoded sequence's size. write must
        // emit exactly these bytes, in this order, for read to decode them.
        return FfiConverterTypeIpEndpoint.INSTANCE.allocationSize_I7RO_PI(value.getEndpoint()) + FfiConverterSequenceTypeDeviceEndpointSource.INSTANCE.allocationSize_I7RO_PI(value.getSources());
    }

    @Override
    public ResolvedDeviceEndpoint read(ByteBuffer buf) {
        return new ResolvedDeviceEndpoint(
            FfiConverterTypeIpEndpoint.INSTANCE.read(buf),
            FfiConverterSequenceTypeDeviceEndpointSource.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(ResolvedDeviceEndpoint value, ByteBuffer buf) {
        FfiConverterTypeIpEndpoint.INSTANCE.write(value.getEndpoint(), buf);
        FfiConverterSequenceTypeDeviceEndpointSource.INSTANCE.write(value.getSources(), buf);
    }
}
