package app.welrizo.clipboard;

import java.nio.ByteBuffer;

public final class FfiConverterBoolean implements FfiConverter {
    public static final FfiConverterBoolean INSTANCE = new FfiConverterBoolean();

    private FfiConverterBoolean() {
    }

    /**
     * Always one byte, the same count write puts into the buffer.
     */
    public long allocationSize(boolean value) {
        return 1;
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize((Boolean) value);
    }

    /**
     * True lowers to 1 and false to 0.
     */
    public Byte lower(boolean value) {
        return value ? (byte) 1 : 0;
    }

    @Override
    public Object lower(Object value) {
        return lower(((Boolean) value).booleanValue());
    }

    public Boolean lift(byte value) {
        // Any nonzero byte lifts to true, not just 1.
        return value != 0;
    }

    @Override
    public Object lift(Object value) {
        // Keeps only the low byte of the Number, so 256 lifts to false and 257 to true.
        return lift(((Number) value).byteValue());
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(boolean value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public Boolean liftFromRustBuffer(RustBuffer.ByValue value) {
        return (Boolean) FfiConverter.super.liftFromRustBuffer(value);
    }

    @Override
    public Boolean read(ByteBuffer buf) {
        // Reads as true for any nonzero byte, like lift.
        return buf.get() != 0;
    }

    @Override
    public void write(Object value, ByteBuffer byteBuffer) {
        write(((Boolean) value).booleanValue(), byteBuffer);
    }

    public void write(boolean value, ByteBuffer buf) {
        buf.put((byte) (value ? 1 : 0));
    }
}
