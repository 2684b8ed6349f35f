/*
 * Converts a BackupReport to and from a buffer as four fields in this order: path, total byte
 * count, nested BackupCounts and encrypted flag. The counts go through
 * FfiConverterTypeBackupCounts, so their three values sit inline between the total and the flag.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeBackupReport implements FfiConverterRustBuffer<BackupReport> {
    public static final FfiConverterTypeBackupReport INSTANCE = new FfiConverterTypeBackupReport();

    private FfiConverterTypeBackupReport() {
    }

    @Override
    public long allocationSize(BackupReport value) {
        value.getClass();
        // The total is the sum of four field sizes. The counts part is itself the sum of three
        // unsigned-long sizes, so a change to BackupCounts changes this result as well.
        return FfiConverterString.INSTANCE.allocationSize(value.getPath()) + FfiConverterULong.INSTANCE.allocationSizeULong(value.getTotalBytes_s_VKNKU()) + FfiConverterTypeBackupCounts.INSTANCE.allocationSize(value.getCounts()) + FfiConverterBoolean.INSTANCE.allocationSizeBoolean(value.getEncrypted());
    }

    @Override
    public void write(BackupReport value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterString.INSTANCE.write(value.getPath(), buf);
        FfiConverterULong.INSTANCE.writeULong(value.getTotalBytes_s_VKNKU(), buf);
        FfiConverterTypeBackupCounts.INSTANCE.write(value.getCounts(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getEncrypted(), buf);
    }

    @Override
    public BackupReport read(ByteBuffer buf) {
        buf.getClass();
        // Left-to-right argument evaluation makes these reads follow the field order used by
        // write. The last constructor argument is null.
        return new BackupReport(FfiConverterString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.readULong(buf), FfiConverterTypeBackupCounts.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), null);
    }
}
