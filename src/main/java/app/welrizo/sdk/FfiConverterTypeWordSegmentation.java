/*
 * Passes a WordSegmentation object across the boundary as a 64-bit handle. lower and write take a
 * cloned handle from the object, while lift and read wrap a received handle in a new
 * WordSegmentation. Every encoded value is exactly 8 bytes.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeWordSegmentation implements FfiConverter<WordSegmentation, Long> {
    public static final FfiConverterTypeWordSegmentation INSTANCE = new FfiConverterTypeWordSegmentation();

    private FfiConverterTypeWordSegmentation() {
    }

    @Override
    public long allocationSize(WordSegmentation value) {
        return 8L;
    }

    @Override
    public Long lower(WordSegmentation value) {
        // Hands out a clone of the object's handle, not the handle the object itself holds.
        return value.uniffiCloneHandle();
    }

    @Override
    public void write(WordSegmentation value, ByteBuffer buf) {
        buf.putLong(this.lower(value));
    }

    @Override
    public WordSegmentation lift(Long value) {
        return new WordSegmentation(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public WordSegmentation read(ByteBuffer buf) {
        // Consumes 8 bytes and delegates to lift, so read and lift always build the object the
        // same way.
        return this.lift(buf.getLong());
    }
}
