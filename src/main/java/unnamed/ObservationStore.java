/*
 * Persists a list of observation records in one file under the app's no-backup directory,
 * replacing the whole file on each save. saveObservations reads the current list, merges the new
 * entries, sorts and writes back while holding the store's monitor, and AtomicFile lets readers
 * see either the old or the new file.
 */
package unnamed;

import android.content.Context;
import android.util.AtomicFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.EmptyList;

public final class ObservationStore {
    public final AtomicFile file;

    public ObservationStore(Context context) {
        this.file = new AtomicFile(new File(context.getNoBackupFilesDir(), "shizuku-provider-runtime-observations.bin"));
    }

    public static void saveObservations(ObservationStore observationStore, LinkedHashSet linkedHashSet, CaptureStage captureStage, FailureReason failureReason, ImportResult importResult) throws IOException {
        // Taken before locking; the same time is the merge timestamp and the sort comparator's
        // reference.
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (observationStore) {
            captureStage.getClass();
            List list = EmptyList.INSTANCE;
            try {
                ArrayList stored;
                try (FileInputStream openRead = observationStore.file.openRead()) {
                    stored = ObservationIo.read(openRead);
                }
                // A null result from the read also leaves the empty list.
                if (stored != null) {
                    list = stored;
                }
            } catch (IOException | IllegalArgumentException unused) {
                // A missing or unreadable file starts from the empty list
            }
            ScriptQuoting scriptQuoting = new ScriptQuoting(list);
            scriptQuoting.merge(linkedHashSet, captureStage, failureReason, importResult, currentTimeMillis);
            ListUtils.sortInPlace(scriptQuoting.merged, new TimeSource2(currentTimeMillis, (byte) 2));
            List copyOf = CollectionUtils.copyOf(scriptQuoting.merged);
            AtomicFile atomicFile = observationStore.file;
            FileOutputStream startWrite = atomicFile.startWrite();
            try {
                startWrite.getClass();
                ObservationIo.write(startWrite, copyOf);
                // Syncs the descriptor before finishWrite so the new data is on disk before it
                // replaces the old file; any failure abandons it through failWrite and rethrows.
                startWrite.getFD().sync();
                atomicFile.finishWrite(startWrite);
            } catch (Exception e) {
                atomicFile.failWrite(startWrite);
                throw e;
            }
        }
    }
}
