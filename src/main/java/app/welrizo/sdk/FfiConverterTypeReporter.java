/*
 * Passes a Reporter across the boundary as a 64-bit handle rather than copying its data. lower and
 * write take the handle from uniffiCloneHandle. lift and read wrap a received long in a new
 * Reporter built with UniffiWithHandle.INSTANCE.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeReporter implements FfiConverter<Reporter, Long> {
    public static final FfiConverterTypeReporter INSTANCE = new FfiConverterTypeReporter();

    private FfiConverterTypeReporter() {
    }

    @Override
    public long allocationSize_I7RO_PI(Reporter value) {
        return 8L;
    }

    @Override
    public Long lower(Reporter value) {
        return value.uniffiCloneHandle();
    }

    public Reporter lift(long value) {
        return new Reporter(UniffiWithHandle.INSTANCE, value);
    }

    // Boxed entry point of the converter interface; unwraps the handle.
    @Override
    public Reporter lift(Long value) {
        // Unboxing a null Long here throws NullPointerException.
        return lift(value.longValue());
    }

    @Override
    public Reporter read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public void write(Reporter value, ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }
}
