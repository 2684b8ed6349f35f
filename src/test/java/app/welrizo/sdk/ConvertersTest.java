package app.welrizo.sdk;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;

import org.junit.Test;

public class ConvertersTest {

    @Test
    public void backupReportComesBackUnchangedFromLowerAndLift() {
        // The largest unsigned size has all 64 bits set, so it must not come back as a negative
        // or truncated value.
        BackupCounts counts = new BackupCounts(120L, 3L, 0L, null);
        BackupReport report = new BackupReport("/storage/emulated/0/Download/clips.wbk", -1L, counts, true, null);

        RustBuffer.ByValue lowered = FfiConverterTypeBackupReport.INSTANCE.lower(report);
        BackupReport lifted = FfiConverterTypeBackupReport.INSTANCE.lift(lowered);

        assertEquals(report, lifted);
    }

    @Test(expected = IllegalStateException.class)
    public void syncDispositionWithAnUnknownTagIsRejected() {
        // Tags 1 and 2 are the only variants; 3 means the two sides disagree on the format.
        ByteBuffer buf = ByteBuffer.allocate(4).putInt(3);
        buf.flip();

        FfiConverterTypeSyncDisposition.INSTANCE.read(buf);
    }
}
