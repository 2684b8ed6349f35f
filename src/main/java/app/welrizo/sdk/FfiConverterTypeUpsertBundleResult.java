/*
 * Serializes UpsertBundleResult as a clip, encoded by the clipboard package's
 * FfiConverterTypeClip, immediately followed by an UpsertClipResult. The two parts have no
 * separator, so read, write and the size sum must all keep the clip first.
 */
package app.welrizo.sdk;

import app.welrizo.clipboard.FfiConverterTypeClip;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUpsertBundleResult implements FfiConverterRustBuffer<UpsertBundleResult> {
    public static final FfiConverterTypeUpsertBundleResult INSTANCE = new FfiConverterTypeUpsertBundleResult();

    @Override
    public RustBuffer.ByValue lower(UpsertBundleResult value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public UpsertBundleResult lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.lift(rbuf);
    }

    @Override
    public UpsertBundleResult liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UpsertBundleResult value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    private FfiConverterTypeUpsertBundleResult() {}

    @Override
    public long allocationSize_I7RO_PI(UpsertBundleResult value) {
        // The total is the clip's size plus the nested result's size, and the nested result itself
        // sums its bundle, result and time. The whole value is therefore sized entirely through
        // the delegated converters.
        return FfiConverterTypeClip.INSTANCE.allocationSize_I7RO_PI(value.getClip()) + FfiConverterTypeUpsertClipResult.INSTANCE.allocationSize_I7RO_PI(value.getResult());
    }

    @Override
    public UpsertBundleResult read(ByteBuffer buf) {
        // Left-to-right argument evaluation makes the clip read before the result.
        return new UpsertBundleResult(FfiConverterTypeClip.INSTANCE.read(buf), FfiConverterTypeUpsertClipResult.INSTANCE.read(buf));
    }

    @Override
    public void write(UpsertBundleResult value, ByteBuffer buf) {
        FfiConverterTypeClip.INSTANCE.write(value.getClip(), buf);
        FfiConverterTypeUpsertClipResult.INSTANCE.write(value.getResult(), buf);
    }
}
