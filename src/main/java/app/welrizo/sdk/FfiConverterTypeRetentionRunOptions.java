/*
 * Encodes RetentionRunOptions as three booleans, dry run, backfill first and vacuum after, in that
 * fixed order for reading, sizing and writing.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRetentionRunOptions implements FfiConverterRustBuffer<RetentionRunOptions> {
    public static final FfiConverterTypeRetentionRunOptions INSTANCE = new FfiConverterTypeRetentionRunOptions();
    private FfiConverterTypeRetentionRunOptions() {}
    @Override
    public RetentionRunOptions read(ByteBuffer buf) {
        // The three reads all have the same type, so only position ties each boolean to its
        // constructor parameter; reordering them here or in write would swap the flags without any
        // error.
        return new RetentionRunOptions(FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(RetentionRunOptions value) {
        long sum;
        sum = (FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getDryRun()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getBackfillFirst()));
        return sum + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getVacuumAfter());
    }

    @Override
    public void write(RetentionRunOptions value, ByteBuffer buf) {
        FfiConverterBoolean.INSTANCE.write(value.getDryRun(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getBackfillFirst(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getVacuumAfter(), buf);
    }
}
