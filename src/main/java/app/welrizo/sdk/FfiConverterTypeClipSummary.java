/*
 * Converts a ClipSummary to and from bytes by chaining three field converters, one of them from
 * the app.welrizo.clipboard package. The nested source and content converters handle their own
 * layouts, so this class only fixes their order and adds up their sizes; lift and lower defer to
 * the FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import app.welrizo.clipboard.FfiConverterTypeClipSource;

import java.nio.ByteBuffer;

/**
 * Layout is the id string, then the source through the converter from app.welrizo.clipboard, then
 * the content summary.
 */
public final class FfiConverterTypeClipSummary implements FfiConverterRustBuffer<ClipSummary> {
    public static final FfiConverterTypeClipSummary INSTANCE = new FfiConverterTypeClipSummary();

    private FfiConverterTypeClipSummary() {
    }

    @Override
    public RustBuffer.ByValue lower(ClipSummary value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ClipSummary value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(ClipSummary value) {
        // Total size is the id's string size plus whatever the nested source and content
        // converters report, so a change in either nested layout changes this sum without touching
        // this class.
        return ((FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) + FfiConverterTypeClipSource.INSTANCE.allocationSize_I7RO_PI(value.getSource())) + FfiConverterTypeClipContentSummary.INSTANCE.allocationSize_I7RO_PI(value.getContent()));
    }

    @Override
    public ClipSummary lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public ClipSummary liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public ClipSummary read(ByteBuffer buf) {
        // Arguments evaluate left to right, so each nested read starts where the previous one left
        // buf; a nested converter that reads a different number of bytes than it wrote would
        // misalign the content summary.
        return new ClipSummary(FfiConverterString.INSTANCE.read(buf), FfiConverterTypeClipSource.INSTANCE.read(buf), FfiConverterTypeClipContentSummary.INSTANCE.read(buf));
    }

    @Override
    public void write(ClipSummary value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterTypeClipSource.INSTANCE.write(value.getSource(), buf);
        FfiConverterTypeClipContentSummary.INSTANCE.write(value.getContent(), buf);
    }
}
