/*
 * Converts unsigned 16-bit values between UnsignedShort and raw Java shorts. Object-typed
 * overrides unwrap or wrap the wrapper and forward to short overloads that touch the buffer. Each
 * value takes exactly 2 bytes, and values above 32767 are held as negative shorts.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.UnsignedShort;

public final class FfiConverterUShort implements FfiConverter {
    public static final FfiConverterUShort INSTANCE = new FfiConverterUShort();

    public short lift(short value) {
        return value;
    }

    private FfiConverterUShort() {
    }

    @Override
    public long allocationSize(Object value) {
        // Casting fails for anything other than UnsignedShort; the size is fixed at 2.
        return allocationSize(((UnsignedShort) value).value);
    }

    public long allocationSize(short value) {
        return 2L;
    }

    @Override
    public Object lift(Object value) {
        // shortValue keeps the low 16 bits of any Number, so an Integer 70000 becomes 4464.
        return new UnsignedShort(lift(((Number) value).shortValue()));
    }

    public final short lift(int value) {
        // Narrowing cast to 16 bits: 65535 becomes -1, the same bits as unsigned 65535.
        return (short) value;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return new UnsignedShort(liftFromRustBufferShort(rbuf));
    }

    public short liftFromRustBufferShort(RustBuffer.ByValue rbuf) {
        // Uses the interface default to decode and unwraps the UnsignedShort it returns.
        return ((UnsignedShort) FfiConverter.super.liftFromRustBuffer(rbuf)).value;
    }

    @Override
    public Object lower(Object value) {
        return lower(((UnsignedShort) value).value);
    }

    public Short lower(short value) {
        return value;
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        writeShort(((UnsignedShort) value).value, buf);
    }

    public void write(short value, ByteBuffer buf) {
        writeShort(value, buf);
    }

    public void writeShort(short value, ByteBuffer buf) {
        // Writes 2 bytes in the buffer's current byte order.
        buf.putShort(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer(((UnsignedShort) value).value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(short value) {
        return FfiConverter.super.lowerIntoRustBuffer(new UnsignedShort(value));
    }

    @Override
    public Object read(ByteBuffer buf) {
        return new UnsignedShort(readShort(buf));
    }

    public short readShort(ByteBuffer buf) {
        // getShort returns a short, so overload resolution picks lift(short), not lift(int).
        return this.lift(buf.getShort());
    }

    // The same members under the names other callers use.
    public long allocationSize_AGRhNks(short value) {
        return allocationSize(value);
    }

    public short read_BwKQO78(ByteBuffer buf) {
        return readShort(buf);
    }

    public void write_vckuEUM(short value, ByteBuffer buf) {
        writeShort(value, buf);
    }
}
