/*
 * Converts a ClipTagCount, a tag string paired with a count, to and from bytes, tag first. The
 * size sum, read and write all keep that order, and the lift and lower methods defer to the
 * FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipTagCount implements FfiConverterRustBuffer<ClipTagCount> {
    public static final FfiConverterTypeClipTagCount INSTANCE = new FfiConverterTypeClipTagCount();

    private FfiConverterTypeClipTagCount() {
    }

    @Override
    public RustBuffer.ByValue lower(ClipTagCount value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ClipTagCount value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(ClipTagCount value) {
        // Adds the string converter's size for the tag to the FfiConverterULong size for the
        // count.
        return (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTag()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getCount_s_VKNKU()));
    }

    @Override
    public ClipTagCount lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public ClipTagCount liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public ClipTagCount read(ByteBuffer buf) {
        // The tag is read first because Java evaluates arguments left to right, leaving buf at the
        // count; the trailing constructor argument is passed as null.
        return new ClipTagCount(FfiConverterString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
    }

    @Override
    public void write(ClipTagCount value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getTag(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getCount_s_VKNKU(), buf);
    }
}
