/*
 * Serializes a SearchLifecycleSnapshot as a lifecycle state enum, a writer-present boolean and
 * three unsigned longs (in-flight jobs, dirty generation and indexed generation), each through its
 * own shared converter. allocationSize_I7RO_PI sums the five field sizes, write emits them in that
 * order, and read consumes them in the same order. The three counters share one type, so
 * reordering them in one method would mix up job counts and generations without failing.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSearchLifecycleSnapshot implements FfiConverterRustBuffer<SearchLifecycleSnapshot> {
    public static final FfiConverterTypeSearchLifecycleSnapshot INSTANCE = new FfiConverterTypeSearchLifecycleSnapshot();

    private FfiConverterTypeSearchLifecycleSnapshot() {
    }

    @Override
    public RustBuffer.ByValue lower(SearchLifecycleSnapshot value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(SearchLifecycleSnapshot value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(SearchLifecycleSnapshot value) {
        value.getClass();
        // The state adds a fixed 4 bytes, because FfiConverterTypeSearchLifecycleState sizes every
        // value as a single int tag.
        return FfiConverterTypeSearchLifecycleState.INSTANCE.allocationSize_I7RO_PI(value.getState()) +
                FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getWriterPresent()) +
                FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getInFlightJobs_s_VKNKU()) +
                FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getDirtyGeneration_s_VKNKU()) +
                FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getIndexedGeneration_s_VKNKU());
    }

    @Override
    public SearchLifecycleSnapshot lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }

    @Override
    public SearchLifecycleSnapshot liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public SearchLifecycleSnapshot read(ByteBuffer buf) {
        buf.getClass();
        // Constructor arguments are evaluated left to right, so the state tag is read first and
        // the indexed generation last; the sixth argument is always null rather than read from the
        // buffer.
        return new SearchLifecycleSnapshot(
                FfiConverterTypeSearchLifecycleState.INSTANCE.read(buf),
                FfiConverterBoolean.INSTANCE.read(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                null
        );
    }

    @Override
    public void write(SearchLifecycleSnapshot value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterTypeSearchLifecycleState.INSTANCE.write(value.getState(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getWriterPresent(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getInFlightJobs_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getDirtyGeneration_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getIndexedGeneration_s_VKNKU(), buf);
    }
}
