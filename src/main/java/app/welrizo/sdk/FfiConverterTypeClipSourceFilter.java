/*
 * Converts a ClipSourceFilter, four optional strings, to and from bytes in the fixed order app,
 * site, device, sender. The size sum, read and write each walk that same order through
 * FfiConverterOptionalString, while lift and lower defer to the FfiConverterRustBuffer defaults.
 * Because all four fields share one converter, nothing in the bytes marks which field is which:
 * position alone decides.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipSourceFilter implements FfiConverterRustBuffer<ClipSourceFilter> {
    public static final FfiConverterTypeClipSourceFilter INSTANCE = new FfiConverterTypeClipSourceFilter();

    private FfiConverterTypeClipSourceFilter() {
    }

    @Override
    public RustBuffer.ByValue lower(ClipSourceFilter value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ClipSourceFilter value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(ClipSourceFilter value) {
        // Total size is the four optional-string sizes added in field order; an absent field still
        // contributes whatever FfiConverterOptionalString reports for it.
        return (((FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getApp()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSite())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDevice())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSender()));
    }

    @Override
    public ClipSourceFilter lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public ClipSourceFilter liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public ClipSourceFilter read(ByteBuffer buf) {
        // The four identical reads consume buf left to right, so the first becomes app and the
        // last sender; reordering the constructor parameters or the write calls without the other
        // would shift values between fields with no error.
        return new ClipSourceFilter(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(ClipSourceFilter value, ByteBuffer buf) {
        FfiConverterOptionalString.INSTANCE.write(value.getApp(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getSite(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDevice(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getSender(), buf);
    }
}
