/*
 * Converts unsigned 8-bit values between the boxed UnsignedByte used by generic callers and raw
 * Java bytes on the wire. The Object overrides unwrap or wrap UnsignedByte and delegate to
 * primitive overloads, which do the work. Bits are never changed, so values above 127 travel as
 * negative Java bytes.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.UnsignedByte;

public final class FfiConverterUByte implements FfiConverter {
    public static final FfiConverterUByte INSTANCE = new FfiConverterUByte();

    public byte lift(byte value) {
        return value;
    }

    private FfiConverterUByte() {
    }

    @Override
    public long allocationSize(Object value) {
        // The cast fails for anything but an UnsignedByte; otherwise the size is always 1.
        return allocationSize(((UnsignedByte) value).value);
    }

    public long allocationSize(byte value) {
        return 1L;
    }

    @Override
    public Object lift(Object value) {
        // Accepts any Number and keeps its low 8 bits through byteValue; for example, Integer 300
        // becomes byte 44.
        return new UnsignedByte(lift(((Number) value).byteValue()));
    }

    public final byte lift(int value) {
        // The narrowing cast keeps only the low 8 bits, so 255 becomes -1, which still means 255
        // when read as unsigned.
        return (byte) value;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return new UnsignedByte(liftFromRustBufferByte(rbuf));
    }

    public byte liftFromRustBufferByte(RustBuffer.ByValue rbuf) {
        // Reuses the interface's default decoding, which must yield an UnsignedByte, and unwraps
        // it.
        return ((UnsignedByte) FfiConverter.super.liftFromRustBuffer(rbuf)).value;
    }

    @Override
    public Object lower(Object value) {
        return lower(((UnsignedByte) value).value);
    }

    public Byte lower(byte value) {
        return value;
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        writeByte(((UnsignedByte) value).value, buf);
    }

    public void write(byte value, ByteBuffer buf) {
        writeByte(value, buf);
    }

    public void writeByte(byte value, ByteBuffer buf) {
        buf.put(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer(((UnsignedByte) value).value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(byte value) {
        // Boxes the byte because the interface default works on the wrapped form.
        return FfiConverter.super.lowerIntoRustBuffer(new UnsignedByte(value));
    }

    @Override
    public Object read(ByteBuffer buf) {
        return new UnsignedByte(readByte(buf));
    }

    public byte readByte(ByteBuffer buf) {
        // buf.get() returns a byte, so this resolves to lift(byte) and consumes exactly one byte.
        return this.lift(buf.get());
    }

    // The same members under the names other callers use.
    public long allocationSize_qRK8ubM(byte value) {
        return allocationSize(value);
    }

    public byte read_Wa3L5BU(ByteBuffer buf) {
        return readByte(buf);
    }

    public void write_0ky7B_Q(byte value, ByteBuffer buf) {
        writeByte(value, buf);
    }
}
