/*
 * Encodes a RetentionPolicy as three optional unsigned longs from the max-age, max-count and
 * max-bytes getters, then a ProtectSet, then the enabled flag. Reading, sizing and writing follow
 * this same order, so the constructor's argument order is the wire order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRetentionPolicy implements FfiConverterRustBuffer<RetentionPolicy> {
    public static final FfiConverterTypeRetentionPolicy INSTANCE = new FfiConverterTypeRetentionPolicy();
    private FfiConverterTypeRetentionPolicy() {}
    @Override
    public RetentionPolicy read(ByteBuffer buf) {
        // Only five values come from the buffer; the sixth constructor argument is passed as null
        // and is never encoded, and write likewise leaves it out.
        return new RetentionPolicy(FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterTypeProtectSet.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(RetentionPolicy value) {
        long sum;
        // Sizes are summed in write order; FfiConverterBoolean exposes its size as
        // allocationSize_I7RO_PI_2 rather than the name the other converters use.
        sum = ((FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getMaxAgeSecs_6VbMDqA()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getMaxCount_6VbMDqA())) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getMaxBytes_6VbMDqA())) + FfiConverterTypeProtectSet.INSTANCE.allocationSize_I7RO_PI(value.getProtect());
        return sum + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getEnabled());
    }

    @Override
    public void write(RetentionPolicy value, ByteBuffer buf) {
        FfiConverterOptionalULong.INSTANCE.write(value.getMaxAgeSecs_6VbMDqA(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getMaxCount_6VbMDqA(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getMaxBytes_6VbMDqA(), buf);
        FfiConverterTypeProtectSet.INSTANCE.write(value.getProtect(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getEnabled(), buf);
    }
}
