/*
 * Encodes a ClipData as its descriptor followed by its storage, handing each to its own converter.
 * allocationSize_I7RO_PI adds the two sizes, and read must consume them in the same order write
 * emitted them.
 */
package app.welrizo.clipboard;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterTypeClipData implements FfiConverterRustBuffer<ClipData> {
    public static final FfiConverterTypeClipData INSTANCE = new FfiConverterTypeClipData();

    private FfiConverterTypeClipData() {
    }

    @Override
    public long allocationSize_I7RO_PI(ClipData value) {
        Objects.requireNonNull(value);
        return FfiConverterTypeClipDescriptor.INSTANCE.allocationSize_I7RO_PI(value.getDescriptor()) + FfiConverterTypeClipDataStorage.INSTANCE.allocationSize_I7RO_PI(value.getStorage());
    }

    @Override
    public void write(ClipData value, ByteBuffer buf) {
        Objects.requireNonNull(value);
        Objects.requireNonNull(buf);
        FfiConverterTypeClipDescriptor.INSTANCE.write(value.getDescriptor(), buf);
        FfiConverterTypeClipDataStorage.INSTANCE.write(value.getStorage(), buf);
    }

    @Override
    public ClipData read(ByteBuffer buf) {
        Objects.requireNonNull(buf);
        // Left-to-right argument evaluation makes the descriptor bytes get read before the storage
        // bytes. Swapping the arguments would misread both.
        return new ClipData(
                FfiConverterTypeClipDescriptor.INSTANCE.read(buf),
                FfiConverterTypeClipDataStorage.INSTANCE.read(buf)
        );
    }
}
