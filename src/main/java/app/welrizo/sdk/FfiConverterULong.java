/*
 * Converts unsigned 64-bit values between UnsignedLong and raw Java longs. Generic Object methods
 * cast to or wrap UnsignedLong and forward to long overloads, which read or write 8 bytes with no
 * conversion. Values at or above 2^63 therefore show up as negative longs. The methods at the end
 * are extra names for the same operations.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.UnsignedLong;

public final class FfiConverterULong implements FfiConverter {
    public static final FfiConverterULong INSTANCE = new FfiConverterULong();

    private FfiConverterULong() {
    }

    @Override
    public long allocationSize(Object value) {
        // Non-UnsignedLong arguments fail the cast; otherwise the answer is always 8.
        return allocationSize(((UnsignedLong) value).value);
    }

    public long allocationSize(long value) {
        return 8L;
    }

    @Override
    public Object lift(Object value) {
        // longValue truncates fractional Numbers, so a Double 2.9 lifts to 2.
        return new UnsignedLong(lift(((Number) value).longValue()));
    }

    public long lift(long value) {
        // Identity: the bits pass through unchanged.
        return value;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return new UnsignedLong(liftFromRustBufferLong(rbuf));
    }

    public long liftFromRustBufferLong(RustBuffer.ByValue rbuf) {
        // Relies on the interface default to decode into an UnsignedLong, then takes its raw
        // value.
        return ((UnsignedLong) FfiConverter.super.liftFromRustBuffer(rbuf)).value;
    }

    @Override
    public Object lower(Object value) {
        return lower(((UnsignedLong) value).value);
    }

    public Long lower(long value) {
        return value;
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        writeLong(((UnsignedLong) value).value, buf);
    }

    public void write(long value, ByteBuffer buf) {
        writeLong(value, buf);
    }

    public void writeLong(long value, ByteBuffer buf) {
        // Always writes 8 bytes at the buffer's current position and advances it.
        buf.putLong(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer(((UnsignedLong) value).value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(long value) {
        // Wraps the long so the interface default, which takes the boxed form, can encode it.
        return FfiConverter.super.lowerIntoRustBuffer(new UnsignedLong(value));
    }

    @Override
    public Object read(ByteBuffer buf) {
        return new UnsignedLong(readLong(buf));
    }

    public long readLong(ByteBuffer buf) {
        // Reads 8 bytes; lift adds no check, so any bit pattern is accepted.
        return this.lift(buf.getLong());
    }

    // The same members under the names other callers use.
    public long allocationSizeULong(long value) {
        return allocationSize(value);
    }

    public long allocationSize_PUiSbYQ(long value) {
        return allocationSize(value);
    }

    public long lift_I7RO_PI(long value) {
        // Alias for lift, kept alongside the other renamed entry points.
        return lift(value);
    }

    public Long lower_VKZWuLQ(long value) {
        return lower(value);
    }

    public long readULong(ByteBuffer buf) {
        return readLong(buf);
    }

    public long read_I7RO_PI(ByteBuffer buf) {
        return readLong(buf);
    }

    public void writeULong(long value, ByteBuffer buf) {
        writeLong(value, buf);
    }

    public void write_4PLdz1A(long value, ByteBuffer buf) {
        writeLong(value, buf);
    }
}
