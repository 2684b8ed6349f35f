/*
 * Serializes an ActivityEvent record as its five fields laid end to end, with no tag or length
 * prefix, and hands each field to its own converter INSTANCE. read, allocationSize_I7RO_PI and
 * write walk the fields in the same order: timestamp, category, status, optional correlation id,
 * payload.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeActivityEvent implements FfiConverterRustBuffer<ActivityEvent> {
    public static final FfiConverterTypeActivityEvent INSTANCE = new FfiConverterTypeActivityEvent();

    private FfiConverterTypeActivityEvent() {
    }

    @Override
    public ActivityEvent read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so each read consumes the next bytes of buf in
        // the written order.
        return new ActivityEvent(
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterTypeActivityCategory.INSTANCE.read(buf),
                FfiConverterTypeActivityStatus.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterTypeActivityPayload.INSTANCE.read(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(ActivityEvent value) {
        // The total is the plain sum of each field's size, so it must list the same fields that
        // write emits.
        return FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTimestampMs_s_VKNKU())
                + FfiConverterTypeActivityCategory.INSTANCE.allocationSize_I7RO_PI(value.getCategory())
                + FfiConverterTypeActivityStatus.INSTANCE.allocationSize_I7RO_PI(value.getStatus())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCorrelationId())
                + FfiConverterTypeActivityPayload.INSTANCE.allocationSize_I7RO_PI(value.getPayload());
    }

    @Override
    public void write(ActivityEvent value, ByteBuffer buf) {
        // Nothing marks field boundaries, so reordering any of these writes without changing read
        // would misalign every later field.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTimestampMs_s_VKNKU(), buf);
        FfiConverterTypeActivityCategory.INSTANCE.write(value.getCategory(), buf);
        FfiConverterTypeActivityStatus.INSTANCE.write(value.getStatus(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getCorrelationId(), buf);
        FfiConverterTypeActivityPayload.INSTANCE.write(value.getPayload(), buf);
    }
}
