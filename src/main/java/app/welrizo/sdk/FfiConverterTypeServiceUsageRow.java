/*
 * Serializes a ServiceUsageRow as six fields in a fixed order: the service string, two values
 * through FfiConverterULong, the first and last day strings, and a retention value through
 * FfiConverterUInt. read, write and allocationSize_I7RO_PI walk the same sequence, because the
 * buffer is consumed by position and reordering one of them breaks decoding.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeServiceUsageRow implements FfiConverterRustBuffer<ServiceUsageRow> {
    public static final FfiConverterTypeServiceUsageRow INSTANCE = new FfiConverterTypeServiceUsageRow();

    private FfiConverterTypeServiceUsageRow() {
    }

    @Override
    public ServiceUsageRow read(ByteBuffer buf) {
        // Java evaluates arguments left to right, so the reads consume buf in field order; the
        // trailing null goes to the constructor and is not read from the buffer.
        return new ServiceUsageRow(FfiConverterString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), null);
    }

    @Override
    public void write(ServiceUsageRow value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getService(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getRows_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getUnits_s_VKNKU(), buf);
        FfiConverterString.INSTANCE.write(value.getFirstDay(), buf);
        FfiConverterString.INSTANCE.write(value.getLastDay(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getRetentionDays_pVg5ArA(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(ServiceUsageRow value) {
        // Sum of each field's encoded size, matching the bytes that write produces.
        return (
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getService())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getRows_s_VKNKU())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getUnits_s_VKNKU())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFirstDay())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLastDay())
            + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getRetentionDays_pVg5ArA())
            );
    }
}
