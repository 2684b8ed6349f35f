/*
 * Converts a RestoreReport to and from a ByteBuffer as a fixed run of fields: the restored counts,
 * three boolean flags, then an optional pre-restore backup path. The private constructor leaves
 * the shared INSTANCE as the only converter object, and read, allocationSize and write all walk
 * the fields in this same order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRestoreReport implements FfiConverterRustBuffer<RestoreReport> {
    public static final FfiConverterTypeRestoreReport INSTANCE = new FfiConverterTypeRestoreReport();
    private FfiConverterTypeRestoreReport() {}
    @Override
    public RestoreReport read(ByteBuffer buf) {
        // Java evaluates arguments left to right, so each nested read consumes the buffer in
        // exactly the order write emits the fields; moving any argument would shift every later
        // field.
        return new RestoreReport(FfiConverterTypeBackupCounts.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(RestoreReport value) {
        long sum;
        // The total is the sum of each field's encoded size, taken in write order, so it must
        // change together with write whenever a field is added or removed.
        sum = ((FfiConverterTypeBackupCounts.INSTANCE.allocationSize_I7RO_PI(value.getRestoredCounts()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getNeedsMigration())) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getNeedsReindex())) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getNeedsReconcile());
        return sum + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPreRestoreBackupPath());
    }

    @Override
    public void write(RestoreReport value, ByteBuffer buf) {
        FfiConverterTypeBackupCounts.INSTANCE.write(value.getRestoredCounts(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getNeedsMigration(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getNeedsReindex(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getNeedsReconcile(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPreRestoreBackupPath(), buf);
    }
}
