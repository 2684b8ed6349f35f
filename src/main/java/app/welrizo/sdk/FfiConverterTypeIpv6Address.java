/*
 * Encodes an Ipv6Address as its octets byte array alone, handing size, read and write to the
 * byte-array converter. The bytes on the wire are those of a plain byte array. This class checks
 * no octet count, so the constructor receives whatever array the byte-array converter returns.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeIpv6Address implements FfiConverterRustBuffer<Ipv6Address> {
    public static final FfiConverterTypeIpv6Address INSTANCE = new FfiConverterTypeIpv6Address();

    private FfiConverterTypeIpv6Address() {
    }

    @Override
    public long allocationSize_I7RO_PI(Ipv6Address value) {
        Ipv6Address ipv6Address = value;
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        // The size comes entirely from the byte-array converter, matching the one write call.
        return ffiConverterByteArray.allocationSize_I7RO_PI(ipv6Address.getOctets());
    }

    @Override
    public Ipv6Address lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public Ipv6Address liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public Ipv6Address read(ByteBuffer buf) {
        // Takes a single byte array from the buffer's current position and wraps it.
        return new Ipv6Address(FfiConverterByteArray.INSTANCE.read(buf));
    }

    @Override
    public RustBuffer.ByValue lower(Ipv6Address value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Ipv6Address value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public void write(Ipv6Address value, ByteBuffer buf) {
        FfiConverterByteArray.INSTANCE.write(value.getOctets(), buf);
    }
}
