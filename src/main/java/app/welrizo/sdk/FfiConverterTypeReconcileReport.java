/*
 * Serializes a ReconcileReport as two unsigned longs, from getUpdatedCount_s_VKNKU and
 * getDanglingCount_s_VKNKU, followed by a string sequence from getDanglingSamples. allocationSize,
 * write and read all follow that order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeReconcileReport implements FfiConverterRustBuffer<ReconcileReport> {
    public static final FfiConverterTypeReconcileReport INSTANCE = new FfiConverterTypeReconcileReport();

    private FfiConverterTypeReconcileReport() {
    }

    @Override
    public long allocationSize(ReconcileReport value) {
        // The string sequence's size comes from FfiConverterSequenceString and depends on the
        // strings it holds.
        return (FfiConverterULong.INSTANCE.allocationSize(value.getUpdatedCount_s_VKNKU())
                + (FfiConverterULong.INSTANCE.allocationSize(value.getDanglingCount_s_VKNKU())
                + FfiConverterSequenceString.INSTANCE.allocationSize(value.getDanglingSamples())));
    }

    @Override
    public void write(ReconcileReport value, ByteBuffer buf) {
        FfiConverterULong.INSTANCE.write(value.getUpdatedCount_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write(value.getDanglingCount_s_VKNKU(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getDanglingSamples(), buf);
    }

    @Override
    public ReconcileReport read(ByteBuffer buf) {
        // The two counts come back through readLong in the order they were written. The trailing
        // null is a fifth constructor argument that is not read from the buffer.
        return new ReconcileReport(
                      FfiConverterULong.INSTANCE.readLong(buf),
                      FfiConverterULong.INSTANCE.readLong(buf),
                      FfiConverterSequenceString.INSTANCE.read(buf)
        , null);
    }
}
