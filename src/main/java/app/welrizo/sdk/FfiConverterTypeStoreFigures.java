/*
 * Converts a StoreFigures value to and from a byte buffer as two unsigned longs: first the
 * getKeys_s_VKNKU value, then the getBytes_s_VKNKU value. write and read must visit the fields in
 * this same order, and allocationSize adds up the size of each field.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeStoreFigures
    implements
        FfiConverterRustBuffer<StoreFigures>
{

    /**
     * The one shared converter; the private constructor keeps this the only instance.
     */
    public static final FfiConverterTypeStoreFigures INSTANCE = new FfiConverterTypeStoreFigures();

    private FfiConverterTypeStoreFigures() {
    }

    @Override
    public long allocationSize(StoreFigures value) {
        long sizeForField1 = FfiConverterULong.INSTANCE.allocationSize(value.getKeys_s_VKNKU());
        long sizeForField2 = FfiConverterULong.INSTANCE.allocationSize(value.getBytes_s_VKNKU());
        // One term per field that write emits, so a new field needs a new term here as well.
        return sizeForField1 + sizeForField2;
    }

    @Override
    public RustBuffer.ByValue lower(StoreFigures value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(StoreFigures value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public StoreFigures lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public StoreFigures liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public StoreFigures read(ByteBuffer buf) {
        // Both fields use the same converter, so swapping these two reads would raise no error but
        // would silently exchange the two values.
        return new StoreFigures(
            FfiConverterULong.INSTANCE.readLong(buf),
            FfiConverterULong.INSTANCE.readLong(buf)
        , null);
    }

    @Override
    public void write(StoreFigures value, ByteBuffer buf) {
        FfiConverterULong.INSTANCE.write(value.getKeys_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write(value.getBytes_s_VKNKU(), buf);
    }
}
