/*
 * Serializes a ScreenSize as two unsigned ints, width then height, through FfiConverterUInt, whose
 * suffixed method names are used as they stand. allocationSize_I7RO_PI adds the two sizes, write
 * emits width before height, and read restores them in that order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeScreenSize implements FfiConverterRustBuffer<ScreenSize> {
    public static final FfiConverterTypeScreenSize INSTANCE = new FfiConverterTypeScreenSize();

    private FfiConverterTypeScreenSize() {
    }

    @Override
    public RustBuffer.ByValue lower(ScreenSize value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ScreenSize value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(ScreenSize value) {
        value.getClass();
        return FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getWidth_pVg5ArA()) +
                FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getHeight_pVg5ArA());
    }

    @Override
    public ScreenSize lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }

    @Override
    public ScreenSize liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public ScreenSize read(ByteBuffer buf) {
        buf.getClass();
        // Reads run left to right, so the first uint becomes the width; only the first two
        // constructor arguments come from the buffer, and the third is always null.
        return new ScreenSize(
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                null
        );
    }

    @Override
    public void write(ScreenSize value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        // Width must be written before height to match the read order above; swapping them would
        // transpose the dimensions without any error.
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getWidth_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getHeight_pVg5ArA(), buf);
    }
}
