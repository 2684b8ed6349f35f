/*
 * Encodes an IpServices value as nothing but its entries map, handing size, read and write to the
 * string-keyed IpServiceHistory map converter. The wrapper adds no bytes of its own, so its
 * encoded form is exactly the map's encoding. lift and lower use the interface defaults.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeIpServices implements FfiConverterRustBuffer<IpServices> {
    public static final FfiConverterTypeIpServices INSTANCE = new FfiConverterTypeIpServices();

    private FfiConverterTypeIpServices() {
    }

    @Override
    public long allocationSize_I7RO_PI(IpServices value) {
        IpServices ipServices = value;
        FfiConverterMapStringTypeIpServiceHistory ffiConverterMapStringTypeIpServiceHistory = FfiConverterMapStringTypeIpServiceHistory.INSTANCE;
        // The size is the map's encoded size alone, because write adds no header or tag for the
        // wrapper.
        return ffiConverterMapStringTypeIpServiceHistory.allocationSize_I7RO_PI(ipServices.getEntries());
    }

    @Override
    public IpServices lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public IpServices liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public IpServices read(ByteBuffer buf) {
        // Reads one map from the current buffer position and wraps it, so the buffer advances by
        // exactly what the map converter consumes.
        return new IpServices(FfiConverterMapStringTypeIpServiceHistory.INSTANCE.read(buf));
    }

    @Override
    public RustBuffer.ByValue lower(IpServices value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(IpServices value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public void write(IpServices value, ByteBuffer buf) {
        FfiConverterMapStringTypeIpServiceHistory.INSTANCE.write(value.getEntries(), buf);
    }
}
