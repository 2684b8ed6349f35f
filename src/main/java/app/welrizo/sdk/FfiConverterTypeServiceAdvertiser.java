/*
 * Passes ServiceAdvertiser objects across the boundary as a Long handle instead of a byte copy of
 * their fields. lower obtains the handle from uniffiCloneHandle, and lift wraps a received handle
 * in a new ServiceAdvertiser. read and write move that handle as one 8-byte long, which is why
 * allocationSize_I7RO_PI always returns 8.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeServiceAdvertiser implements FfiConverter<ServiceAdvertiser, Long> {
    public static final FfiConverterTypeServiceAdvertiser INSTANCE = new FfiConverterTypeServiceAdvertiser();

    private FfiConverterTypeServiceAdvertiser() {
    }

    @Override
    public long allocationSize_I7RO_PI(ServiceAdvertiser value) {
        value.getClass();
        return 8;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ServiceAdvertiser value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public Long lower(ServiceAdvertiser value) {
        value.getClass();
        return value.uniffiCloneHandle();
    }

    @Override
    public ServiceAdvertiser lift(Long value) {
        return new ServiceAdvertiser(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public ServiceAdvertiser liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverter.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public ServiceAdvertiser read(ByteBuffer buf) {
        buf.getClass();
        return lift(buf.getLong());
    }

    @Override
    public void write(ServiceAdvertiser value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        // Writing goes through lower, so the stored long comes from uniffiCloneHandle just as a
        // direct lower call would.
        buf.putLong(lower(value).longValue());
    }
}
