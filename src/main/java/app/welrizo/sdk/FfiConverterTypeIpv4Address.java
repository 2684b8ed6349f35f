/*
 * Encodes an Ipv4Address as just its octets byte array, delegating size, read and write to the
 * byte-array converter. Its wire form is therefore the same as a bare byte array's. No length
 * check is made here, so whatever bytes the byte-array converter reads are passed straight to the
 * Ipv4Address constructor.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeIpv4Address implements FfiConverterRustBuffer<Ipv4Address> {
    public static final FfiConverterTypeIpv4Address INSTANCE = new FfiConverterTypeIpv4Address();

    private FfiConverterTypeIpv4Address() {
    }

    @Override
    public long allocationSize_I7RO_PI(Ipv4Address value) {
        Ipv4Address ipv4Address = value;
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        // The size is whatever the byte-array converter reports for the octets, matching the
        // single write call below.
        return ffiConverterByteArray.allocationSize_I7RO_PI(ipv4Address.getOctets());
    }

    @Override
    public Ipv4Address lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public Ipv4Address liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public Ipv4Address read(ByteBuffer buf) {
        // Consumes one byte array from the buffer's current position and wraps it.
        return new Ipv4Address(FfiConverterByteArray.INSTANCE.read(buf));
    }

    @Override
    public RustBuffer.ByValue lower(Ipv4Address value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Ipv4Address value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public void write(Ipv4Address value, ByteBuffer buf) {
        FfiConverterByteArray.INSTANCE.write(value.getOctets(), buf);
    }
}
