package app.welrizo.sdk;

import java.nio.ByteBuffer;

/**
 * Three unsigned longs in the order clips, docs, templates; swapping any two in write or read
 * would silently exchange the counts.
 */
public final class FfiConverterTypeBackupCounts implements FfiConverterRustBuffer<BackupCounts> {
    public static final FfiConverterTypeBackupCounts INSTANCE = new FfiConverterTypeBackupCounts();

    private FfiConverterTypeBackupCounts() {
    }

    @Override
    public long allocationSize(BackupCounts value) {
        value.getClass();
        return FfiConverterULong.INSTANCE.allocationSizeULong(value.getClips()) + FfiConverterULong.INSTANCE.allocationSizeULong(value.getDocs()) + FfiConverterULong.INSTANCE.allocationSizeULong(value.getTemplates());
    }

    @Override
    public void write(BackupCounts value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterULong.INSTANCE.writeULong(value.getClips(), buf);
        FfiConverterULong.INSTANCE.writeULong(value.getDocs(), buf);
        FfiConverterULong.INSTANCE.writeULong(value.getTemplates(), buf);
    }

    @Override
    public BackupCounts read(ByteBuffer buf) {
        buf.getClass();
        // Arguments run left to right, so each readULong takes the next field in turn.
        return new BackupCounts(FfiConverterULong.INSTANCE.readULong(buf), FfiConverterULong.INSTANCE.readULong(buf), FfiConverterULong.INSTANCE.readULong(buf), null);
    }
}
