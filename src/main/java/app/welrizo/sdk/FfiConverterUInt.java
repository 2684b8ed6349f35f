/*
 * Converts unsigned 32-bit values between the UnsignedInt wrapper and raw Java ints. The Object
 * overrides cast and delegate to int overloads, and readInt and writeInt do the actual buffer
 * access. Values are copied bit for bit, so 4294967295 appears as -1 in Java. The methods at the
 * end are aliases that call the same code.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.UnsignedInt;

public final class FfiConverterUInt implements FfiConverter {
    public static final FfiConverterUInt INSTANCE = new FfiConverterUInt();

    private FfiConverterUInt() {
    }

    @Override
    public long allocationSize(Object value) {
        // The cast fails for non-UnsignedInt arguments; the size is the constant 4.
        return allocationSize(((UnsignedInt) value).value);
    }

    public long allocationSize(int value) {
        return 4L;
    }

    @Override
    public Object lift(Object value) {
        // Any Number is accepted, and intValue keeps its low 32 bits; for example, Long 4294967296
        // becomes 0.
        return new UnsignedInt(lift(((Number) value).intValue()));
    }

    public int lift(int value) {
        return value;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return new UnsignedInt(liftFromRustBufferInt(rbuf));
    }

    public int liftFromRustBufferInt(RustBuffer.ByValue rbuf) {
        // Decodes through the interface default and unwraps the resulting UnsignedInt.
        return ((UnsignedInt) FfiConverter.super.liftFromRustBuffer(rbuf)).value;
    }

    @Override
    public Object lower(Object value) {
        return lower(((UnsignedInt) value).value);
    }

    public Integer lower(int value) {
        return value;
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        writeInt(((UnsignedInt) value).value, buf);
    }

    public void write(int value, ByteBuffer buf) {
        writeInt(value, buf);
    }

    public void writeInt(int value, ByteBuffer buf) {
        // Writes 4 bytes in whatever byte order the caller's buffer uses.
        buf.putInt(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer(((UnsignedInt) value).value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(int value) {
        // Boxes the int so the interface default can encode it.
        return FfiConverter.super.lowerIntoRustBuffer(new UnsignedInt(value));
    }

    @Override
    public Object read(ByteBuffer buf) {
        return new UnsignedInt(readInt(buf));
    }

    public int readInt(ByteBuffer buf) {
        // Consumes 4 bytes; lift is the identity, so no range check or conversion happens.
        return this.lift(buf.getInt());
    }

    // The same members under the names other callers use.
    public long allocationSizeUInt(int value) {
        return allocationSize(value);
    }

    public long allocationSize_j8A87jM(int value) {
        return allocationSize(value);
    }

    public Integer lower_WZ4Q5Ns(int value) {
        return lower(value);
    }

    public int readUInt(ByteBuffer buf) {
        return readInt(buf);
    }

    public int read_OGnWXxg(ByteBuffer buf) {
        return readInt(buf);
    }

    public void writeUInt(int value, ByteBuffer buf) {
        writeInt(value, buf);
    }

    public void write_qim9Vi0(int value, ByteBuffer buf) {
        writeInt(value, buf);
    }
}
