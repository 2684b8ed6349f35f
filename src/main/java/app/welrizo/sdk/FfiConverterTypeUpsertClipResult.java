/*
 * Serializes UpsertClipResult as a clip bundle, an upsert result and an unsigned-long time value,
 * in that order. write emits the three fields, and read rebuilds the object from them in the same
 * sequence. allocationSize_I7RO_PI adds up their sizes, so a buffer sized by it can hold what
 * write produces.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUpsertClipResult implements FfiConverterRustBuffer<UpsertClipResult> {
    public static final FfiConverterTypeUpsertClipResult INSTANCE = new FfiConverterTypeUpsertClipResult();

    @Override
    public RustBuffer.ByValue lower(UpsertClipResult value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public UpsertClipResult lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.lift(rbuf);
    }

    @Override
    public UpsertClipResult liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UpsertClipResult value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    private FfiConverterTypeUpsertClipResult() {}

    @Override
    public long allocationSize_I7RO_PI(UpsertClipResult value) {
        return FfiConverterTypeClipBundle.INSTANCE.allocationSize_I7RO_PI(value.getBundle()) + FfiConverterTypeUpsertResult.INSTANCE.allocationSize_I7RO_PI(value.getResult()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTime_s_VKNKU());
    }

    @Override
    public UpsertClipResult read(ByteBuffer buf) {
        // The time comes from FfiConverterULong and is read last, matching write; the
        // constructor's fourth argument is passed as null.
        return new UpsertClipResult(FfiConverterTypeClipBundle.INSTANCE.read(buf), FfiConverterTypeUpsertResult.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
    }

    @Override
    public void write(UpsertClipResult value, ByteBuffer buf) {
        FfiConverterTypeClipBundle.INSTANCE.write(value.getBundle(), buf);
        FfiConverterTypeUpsertResult.INSTANCE.write(value.getResult(), buf);
        // The time goes last, after the variable-size bundle and result.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTime_s_VKNKU(), buf);
    }
}
