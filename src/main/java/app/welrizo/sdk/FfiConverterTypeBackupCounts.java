/*
 * Converts BackupCounts to and from a buffer as three unsigned-long fields, in a fixed order: the
 * values of getClips_s_VKNKU, getDocs_s_VKNKU and getTemplates_s_VKNKU. allocationSize, write and
 * read must all list these fields in that same order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeBackupCounts implements FfiConverterRustBuffer<BackupCounts> {
    public static final FfiConverterTypeBackupCounts INSTANCE = new FfiConverterTypeBackupCounts();

    private FfiConverterTypeBackupCounts() {
    }

    @Override
    public long allocationSize(BackupCounts value) {
        value.getClass();
        // The size is the sum of the three field sizes, so it stays in step with write only while
        // both list the same fields.
        return FfiConverterULong.INSTANCE.allocationSizeULong(value.getClips_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSizeULong(value.getDocs_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSizeULong(value.getTemplates_s_VKNKU());
    }

    @Override
    public void write(BackupCounts value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterULong.INSTANCE.writeULong(value.getClips_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.writeULong(value.getDocs_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.writeULong(value.getTemplates_s_VKNKU(), buf);
    }

    @Override
    public BackupCounts read(ByteBuffer buf) {
        buf.getClass();
        // The three readULong calls run from left to right and fill the first three constructor
        // arguments in the order write stored them. The fourth argument is passed as null.
        return new BackupCounts(FfiConverterULong.INSTANCE.readULong(buf), FfiConverterULong.INSTANCE.readULong(buf), FfiConverterULong.INSTANCE.readULong(buf), null);
    }
}
