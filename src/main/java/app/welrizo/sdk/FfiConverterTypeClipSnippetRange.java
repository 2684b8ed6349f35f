/*
 * Converts a ClipSnippetRange, a start and an end value, to and from bytes through two
 * FfiConverterULong calls each way. Start precedes end in write, read and the size sum, so after
 * read the buffer position sits just past end for whatever the caller reads next.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipSnippetRange implements FfiConverterRustBuffer<ClipSnippetRange> {
    public static final FfiConverterTypeClipSnippetRange INSTANCE = new FfiConverterTypeClipSnippetRange();

    private FfiConverterTypeClipSnippetRange() {
    }

    @Override
    public RustBuffer.ByValue lower(ClipSnippetRange value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ClipSnippetRange value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(ClipSnippetRange value) {
        // Size is the sum of the two FfiConverterULong.allocationSize_PUiSbYQ results, one for
        // start and one for end.
        return (FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getStart_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getEnd_s_VKNKU()));
    }

    @Override
    public ClipSnippetRange lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public ClipSnippetRange liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public ClipSnippetRange read(ByteBuffer buf) {
        // The two read_I7RO_PI calls run left to right, so the first value taken from buf becomes
        // start and the second end; swapping them would silently exchange the bounds.
        return new ClipSnippetRange(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
    }

    @Override
    public void write(ClipSnippetRange value, ByteBuffer buf) {
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getStart_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getEnd_s_VKNKU(), buf);
    }
}
