/*
 * Lazy initializer for a SettingsRepository, with the label choosing the work. Label 0 opens
 * storage for the repository's file and registers its canonical path in a shared set that refuses
 * duplicates. Any other label returns field c of the storage already created. Every throwable,
 * checked or not, leaves invoke unchanged through rethrow.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class DataStoreInitializer implements Action {
    public final byte label;
    public final SettingsRepository owner;

    public DataStoreInitializer(SettingsRepository settingsRepository, byte b) {
        this.label = b;
        this.owner = settingsRepository;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.label) {
                case 0:
                    FileCache fileCache = this.owner.fileCache;
                    // Canonical form makes different spellings of one path collide in the
                    // registry.
                    File canonicalFile = ((File) fileCache.fileProducer.invoke()).getCanonicalFile();
                    // Locking FileCache.INSTANCE keeps the check and the add atomic across
                    // threads.
                    synchronized (FileCache.INSTANCE) {
                        String absolutePath = canonicalFile.getAbsolutePath();
                        Set activeFiles = FileCache.activeFiles;
                        if (!activeFiles.contains(absolutePath)) {
                            absolutePath.getClass();
                            activeFiles.add(absolutePath);
                        } else {
                            // Nothing in this class removes a path, so a second label-0 call for
                            // the same file throws here.
                            throw new IllegalStateException(("There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                        }
                    }
                    return new hb2(canonicalFile, fileCache.serializer, (RetryPolicy) fileCache.policyFactory.invoke(canonicalFile), new TaskDispatcher(canonicalFile, (byte) 0));
                default:
                    return ((hb2) this.owner.storage.getValue()).c;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
