/*
 * Moves a WordSegmenter across the boundary as an 8-byte handle. Lowering clones the object's
 * handle, and lifting wraps a received handle in a new WordSegmenter.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeWordSegmenter implements FfiConverter<WordSegmenter, Long> {
    public static final FfiConverterTypeWordSegmenter INSTANCE = new FfiConverterTypeWordSegmenter();

    private FfiConverterTypeWordSegmenter() {
    }

    @Override
    public long allocationSize(WordSegmenter value) {
        return 8L;
    }

    @Override
    public Long lower(WordSegmenter value) {
        // Each lower call produces a fresh clone, so writing the same object twice emits two
        // handles.
        return value.uniffiCloneHandle();
    }

    @Override
    public void write(WordSegmenter value, ByteBuffer buf) {
        buf.putLong(this.lower(value));
    }

    @Override
    public WordSegmenter lift(Long value) {
        return new WordSegmenter(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public WordSegmenter read(ByteBuffer buf) {
        return this.lift(buf.getLong());
    }
}
