package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * A disk cache of entries (DiskLruEntry) in one directory, each with one value file when hasValue
 * is set; an entry's editor (ClipCaptureImporter of kind 1) writes the dirty file, and completeEdit
 * either publishes it as the clean file or throws it away.
 */
public final class DeviceSession {
    public final File directory;
    public final boolean hasValue;

    public DeviceSession(File directory, boolean hasValue) {
        this.directory = directory;
        this.hasValue = hasValue;
    }

    public synchronized void completeEdit(ClipCaptureImporter editor, boolean success) throws IOException {
        DiskLruEntry entry = (DiskLruEntry) editor.target;
        if (entry.editor != editor) {
            throw new IllegalStateException();
        }
        // A first write must have written every value before it can be published.
        if (success && !entry.hasCleanup) {
            boolean[] written = (boolean[]) editor.state;
            for (int i = 0; i < entry.dirtyFiles.length; i++) {
                if (!written[i]) {
                    editor.abort();
                    throw new IllegalStateException("Newly created entry didn't create value for index " + i);
                }
                if (!entry.dirtyFiles[i].exists()) {
                    editor.abort();
                    return;
                }
            }
        }
        for (int i = 0; i < entry.dirtyFiles.length; i++) {
            File dirty = entry.dirtyFiles[i];
            if (success) {
                if (dirty.exists()) {
                    File clean = entry.cleanFiles[i];
                    if (clean.exists() && !clean.delete()) {
                        throw new IOException("failed to delete " + clean);
                    }
                    if (!dirty.renameTo(clean)) {
                        throw new IOException("failed to rename " + dirty + " to " + clean);
                    }
                    entry.lengths[i] = clean.length();
                }
            } else if (dirty.exists() && !dirty.delete()) {
                throw new IOException("failed to delete " + dirty);
            }
        }
        entry.editor = null;
        if (success) {
            entry.hasCleanup = true;
        }
    }
}
